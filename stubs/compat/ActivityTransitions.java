// Stand-in for androidx ActivityOptionsCompat: the framework scene-transition ActivityOptions.
package compat;

import android.app.Activity;
import android.app.ActivityOptions;
import android.view.View;

public class ActivityTransitions {
    private ActivityTransitions() {
    }

    /**
     * This returns framework ActivityOptions, not an ActivityOptionsCompat wrapper.
     */
    public static ActivityOptions makeSceneTransition(Activity activity, View sharedElement, String sharedElementName) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName);
    }
}
