// Stand-in for Material CornerSize; compile-only.
package shape;

public interface CornerSpec {
}
