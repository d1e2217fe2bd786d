/*
 * Keeps the main screen's root layout, bottom navigation bar and content container, fixed at
 * construction. The fields are typed Object, so users cast back to the constructor's types.
 */
package marcello.dev.cardmanager.ui.main;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main layout's views.
 */
public final class ActivityViews {
    public final Object root;
    public final Object bottomNavigation;
    public final Object container;

    public ActivityViews(RelativeLayout root, BottomNavigationView bottomNavigation, FrameLayout container) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.container = container;
    }
}
