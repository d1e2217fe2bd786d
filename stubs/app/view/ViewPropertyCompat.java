// Stand-in for androidx.core ViewCompat's static state; compile-only.
package app.view;

import java.util.WeakHashMap;

public final class ViewPropertyCompat {
    public static WeakHashMap animatorMap;
}
