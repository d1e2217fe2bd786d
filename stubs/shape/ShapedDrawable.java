// Stand-in for Material MaterialShapeDrawable; compile-only, nothing in the app constructs it.
package shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ShapedDrawable extends Drawable implements ShapeHolder {
    public ShapeState state = new ShapeState();

    public ShapedDrawable(ShapeModel model) {
    }

    public void attachContext(Context context) {
    }

    public void setElevation(float elevation) {
    }

    @Override
    public void setShapeAppearanceModel(ShapeModel model) {
    }

    @Override
    public boolean onStateChange(int[] state) {
        return false;
    }

    /**
     * This draws nothing, unlike MaterialShapeDrawable, which paints its fill and stroke.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
