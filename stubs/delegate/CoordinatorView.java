// Stand-in for appcompat AppCompatDelegateImpl; compile-only, nothing in the app reaches it.
package delegate;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import viewcompat.ViewAnimatorCompat;

public class CoordinatorView {
    public ViewGroup container;
    public Object pendingHide;
    public Window window;
    public Runnable hideRunnable;
    public View animatedView;
    public ViewAnimatorCompat animator;
    public Object callback;

    public void updateNow() {
    }
}
