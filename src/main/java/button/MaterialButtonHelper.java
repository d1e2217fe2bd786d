/*
 * Builds and maintains a button's layered background. rebuildBackground makes a fill and a border
 * ShapedDrawable, stacks them in a LayerDrawable, wraps that in an InsetDrawable using the four
 * insets, and installs it as the content of a RippleDrawable whose mask shares the same shape.
 * getMaterialShape and getInnerShape walk back down that structure, and updateShapeAppearance and
 * updateStrokeColors push new values into the existing layers, so both change nothing visible
 * until a background has been built. The public fields are read at build time, so they must be set
 * before rebuildBackground runs.
 */
package button;

import shape.ShapeState;
import shape.ShapedDrawable;
import shape.ShapeModel;
import shape.ShapeHolder;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import color.ThemeColors;

import com.google.android.material.button.MaterialButton;

import drawable.DrawableTint;

import ripple.RippleColors;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public ShapeModel shapeAppearance;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int cornerSize;
    public int strokeWidth;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public boolean colorAttrEnabled = false;
    public boolean initialized = false;
    public boolean unusedFlag = false;
    public RippleDrawable rippleDrawable;
    public ShapedDrawable rippleMask;
    public boolean unusedFlagTwo;
    public boolean visible = true;
    public int elevation;

    public MaterialButtonHelper(MaterialButton button, ShapeModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public final ShapeHolder getInnerShape() {
        // The ripple built here has two layers, content at 0 and mask at 1, so this returns the
        // mask; layer 2 is used only when a third layer exists.
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            return this.rippleDrawable.getNumberOfLayers() > 2
                    ? (ShapeHolder) this.rippleDrawable.getDrawable(2)
                    : (ShapeHolder) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    public final ShapedDrawable getMaterialShape(boolean outerShape) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if ((layerDrawable == null) || (layerDrawable.getNumberOfLayers() <= 0)) {
            return null;
        }
        layerDrawable = this.rippleDrawable;
        // Layer 0 of the ripple is the InsetDrawable, and its inner LayerDrawable holds the border
        // at index 0 and the fill at index 1; rebuildBackground must keep that order.
        InsetDrawable insetDrawable = (InsetDrawable) layerDrawable.getDrawable(0);
        layerDrawable = (LayerDrawable) insetDrawable.getDrawable();
        return (ShapedDrawable) layerDrawable.getDrawable(outerShape ? 0 : 1);
    }

    public final void updateShapeAppearance(ShapeModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        // Each layer is checked for null separately, so before any background exists only the
        // stored model changes.
        if (this.getMaterialShape(false) != null) {
            this.getMaterialShape(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if ((this.getMaterialShape(true) != null)) {
            this.getMaterialShape(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getInnerShape() != null) this.getInnerShape().setShapeAppearanceModel(shapeAppearanceModel);
    }

    public final void updatePadding(int top, int bottom) {
        // Padding is read before any rebuild, so the shift below starts from the padding in effect
        // when the call began.
        int materialButtonPaddingLeft = this.button.getPaddingStart();
        int materialButtonPaddingTop = this.button.getPaddingTop();
        int materialButtonPaddingRight = this.button.getPaddingEnd();
        int materialButtonPaddingBottom = this.button.getPaddingBottom();
        int previousInsetTop = this.insetTop;
        int previousInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // The background is rebuilt only while initialized is false; otherwise just the stored
        // insets change and take effect on the next rebuild.
        if (!this.initialized) {
            this.rebuildBackground();
        }
        // Padding moves by the change in inset: top padding 10 with old insetTop 6 and new top 4
        // becomes 10 + 4 - 6 = 8.
        this.button.setPaddingRelative(materialButtonPaddingLeft,
                                       materialButtonPaddingTop + top - previousInsetTop,
                                       materialButtonPaddingRight,
                                       materialButtonPaddingBottom + bottom - previousInsetBottom);
    }

    /**
     * Replaces the whole background. The stroke width comes from strokeWidth, and the fill, border
     * and mask all share shapeAppearance.
     */
    public final void rebuildBackground() {
        ShapedDrawable fillGradient = new ShapedDrawable(this.shapeAppearance);
        fillGradient.attachContext(this.button.getContext());
        DrawableTint.setTintList(fillGradient, this.backgroundTint);
        // A null mode is skipped, leaving the drawable's default tint mode in place.
        if (this.backgroundTintMode != null) {
            DrawableTint.setTintMode((Drawable) fillGradient, this.backgroundTintMode);
        }
        float fillStrokeWidth = this.strokeWidth;
        ColorStateList fillStrokeColor = this.strokeColor;
        // Stroke width is written straight into the shared state, so invalidateSelf is needed to
        // redraw.
        fillGradient.state.strokeWidth = fillStrokeWidth;
        fillGradient.invalidateSelf();
        ShapeState fillState = fillGradient.state;
        // The colour check compares references, not contents, and onStateChange runs only when the
        // reference actually changes.
        if (fillState.strokeColor != fillStrokeColor) {
            fillState.strokeColor = fillStrokeColor;
            fillGradient.onStateChange(fillGradient.getState());
        }
        ShapedDrawable border = new ShapedDrawable(this.shapeAppearance);
        int outlineColor = 0;
        // The border is tinted with colour 0, so only its stroke is coloured by this code.
        border.setTint(0);
        float outlineWidth = this.strokeWidth;
        // Without colorAttrEnabled the border stroke colour is 0; with it, the colour comes from
        // the theme lookup.
        outlineColor = this.colorAttrEnabled ? ThemeColors.getColor(this.button, 2130968875) : 0;
        border.state.strokeWidth = outlineWidth;
        border.invalidateSelf();
        ColorStateList outlineColors = ColorStateList.valueOf(outlineColor);
        ShapeState borderState = border.state;
        if (borderState.strokeColor != outlineColors) {
            borderState.strokeColor = outlineColors;
            border.onStateChange(border.getState());
        }
        this.rippleMask = new ShapedDrawable(this.shapeAppearance);
        // -1 is 0xFFFFFFFF, an opaque mask, so the ripple fills the whole shape.
        DrawableTint.setTint(this.rippleMask, -1);
        ColorStateList rippleColorList = RippleColors.sanitize(this.rippleColor);

        // Border first, fill second: getMaterialShape(true) returns the border and
        // getMaterialShape(false) returns the fill.
        LayerDrawable rippleTransformations = new LayerDrawable(new Drawable[]{border, fillGradient});
        InsetDrawable ripplePadding = new InsetDrawable(rippleTransformations, this.insetLeft,
                                                        this.insetTop,
                                                        this.insetRight,
                                                        this.insetBottom);
        // The ripple colour list passes through RippleColors.sanitize before use.
        this.rippleDrawable = new RippleDrawable(rippleColorList, ripplePadding, this.rippleMask);
        this.button.setInternalBackground(this.rippleDrawable);
        // Elevation and the button's current drawable state are applied only after installation,
        // through the same lookup the update methods use.
        fillGradient = this.getMaterialShape(false);
        if (fillGradient != null) {
            fillGradient.setElevation(this.elevation);
            fillGradient.setState(this.button.getDrawableState());
        }
    }

    public final void updateStrokeColors() {
        float outlineWidth;
        // These lookups match rebuildBackground: outline is the fill layer and shadow is the
        // border layer, and their stroke logic must stay in step with it.
        ShapedDrawable outline = this.getMaterialShape(false);
        ShapedDrawable shadow = this.getMaterialShape(true);
        if ((outline != null)) {
            outlineWidth = strokeWidth;
            ColorStateList border = strokeColor;
            outline.state.strokeWidth = outlineWidth;
            outline.invalidateSelf();
            ShapeState outlineState = outline.state;
            if (outlineState.strokeColor != border) {
                outlineState.strokeColor = border;
                outline.onStateChange(outline.getState());
            }
            // The border is updated only when the fill exists; with no background, nothing
            // changes.
            if (shadow != null) {
                outlineWidth = strokeWidth;
                int shadowColor = 0;
                shadowColor = this.colorAttrEnabled ? ThemeColors.getColor(this.button, 2130968875) : 0;
                shadow.state.strokeWidth = outlineWidth;
                shadow.invalidateSelf();
                ColorStateList shadowColors = ColorStateList.valueOf(shadowColor);
                ShapeState shadowState = shadow.state;
                if (shadowState.strokeColor != shadowColors) {
                    shadowState.strokeColor = shadowColors;
                    shadow.onStateChange(shadow.getState());
                }
            }
        }
    }
}
