// Stand-in for androidx AnimatedVectorDrawableCompat (R8 name H0.e): wraps the framework drawable and starts it when it is animatable.
package H0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class e extends DrawableWrapper {
    private e(Drawable drawable) {
        super(drawable);
    }

    /** create(context, resId): null when the drawable cannot be loaded. */
    public static e a(Context context, int resId) {
        try {
            Drawable drawable = context.getDrawable(resId);
            return drawable == null ? null : new e(drawable);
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
