// Stand-in for androidx.core DrawableCompat; compile-only.
package drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableTint {
    /**
     * These do nothing here, while DrawableCompat tints the drawable.
     */
    public static void setTintList(Drawable drawable, ColorStateList tint) {
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
    }

    public static void setTint(Drawable drawable, int tint) {
    }
}
