// Stand-in for Material AbsoluteCornerSize; compile-only.
package shape;

public class FixedCornerSize implements CornerSpec {
    public FixedCornerSize(float size) {
    }
}
