// Stand-in for Material MaterialShapeDrawable state; compile-only.
package shape;

import android.content.res.ColorStateList;

public class ShapeState {
    public float strokeWidth;
    public ColorStateList strokeColor;
}
