// Stand-in for Material RippleUtils; compile-only.
package ripple;

import android.content.res.ColorStateList;

public final class RippleColors {
    public static ColorStateList sanitize(ColorStateList colors) {
        return colors;
    }
}
