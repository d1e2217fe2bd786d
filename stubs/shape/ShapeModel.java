// Stand-in for Material ShapeAppearanceModel; compile-only.
package shape;

public interface ShapeModel {
}
