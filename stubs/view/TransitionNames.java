// Stand-in for androidx ViewCompat.getTransitionName: the framework View's transition name.
package view;

import android.view.View;

public class TransitionNames {
    private TransitionNames() {
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }
}
