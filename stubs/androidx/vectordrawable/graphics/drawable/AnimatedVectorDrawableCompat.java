// Stand-in for androidx AnimatedVectorDrawableCompat: wraps the framework drawable and starts it when it is animatable.
package androidx.vectordrawable.graphics.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Wraps the framework drawable and lacks stop, isRunning and registerAnimationCallback, which
 * androidx provides.
 */
public class AnimatedVectorDrawableCompat extends DrawableWrapper {
    private AnimatedVectorDrawableCompat(Drawable drawable) {
        super(drawable);
    }

    /** Null when the drawable cannot be loaded. */
    public static AnimatedVectorDrawableCompat create(Context context, int resId) {
        try {
            Drawable drawable = context.getDrawable(resId);
            return drawable == null ? null : new AnimatedVectorDrawableCompat(drawable);
        } catch (Resources.NotFoundException ex) {
            return null;
        }
    }

    public void start() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }
}
