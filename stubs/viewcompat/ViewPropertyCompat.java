// Stand-in for androidx.core ViewCompat; compile-only.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewPropertyCompat {
    public static WeakHashMap cache;

    /**
     * Returns a fresh animator tied to no view, whereas ViewCompat.animate keeps and reuses one
     * animator per view.
     */
    public static ViewAnimatorCompat animate(View view) {
        return new ViewAnimatorCompat();
    }
}
