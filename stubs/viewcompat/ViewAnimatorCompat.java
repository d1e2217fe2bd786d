// Stand-in for androidx.core ViewPropertyAnimatorCompat; compile-only.
package viewcompat;

import delegate.ScrollListener;

/**
 * Every method here is empty, while the androidx animator really animates and cancels the view's
 * alpha.
 */
public class ViewAnimatorCompat {
    public void cancel() {
    }

    public void setAlpha(float alpha) {
    }

    public void setListener(ScrollListener listener) {
    }
}
