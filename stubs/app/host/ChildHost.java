// Stand-in for the RecyclerView ChildHelper callback; compile-only.
package app.host;

public class ChildHost {
    public Object target;
}
