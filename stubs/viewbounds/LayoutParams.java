// Stand-in for RecyclerView ViewBoundsCheck.BoundFlags; compile-only.
package viewbounds;

public class LayoutParams {
    public int mode;
    public int boundStart;
    public int boundEnd;
    public int viewStart;
    public int viewEnd;

    /**
     * Always false in this stub, whereas the RecyclerView check compares view and bound positions
     * under the flags.
     */
    public boolean matches() {
        return false;
    }
}
