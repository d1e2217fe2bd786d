// Stand-in for androidx ViewCompat's static view map (read by CardListFragment, never used).
package view;

import java.util.WeakHashMap;

public class ViewPropertyCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewPropertyCompat() {
    }
}
