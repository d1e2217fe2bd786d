// Stand-in for Material Shapeable; compile-only.
package shape;

public interface ShapeHolder {
    void setShapeAppearanceModel(ShapeModel model);
}
