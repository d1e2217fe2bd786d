// Stand-in for Material MaterialColors; compile-only.
package color;

import android.view.View;

public final class ThemeColors {
    /**
     * Always 0; MaterialColors resolves the attribute from the view's theme.
     */
    public static int getColor(View view, int attr) {
        return 0;
    }
}
