// Stand-in for Material ViewUtils.RelativePadding; compile-only.
package relative;

public class InsetsState {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
