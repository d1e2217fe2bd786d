// Stand-in for a Glide lifecycle marker type; compile-only.
package lifecycle;

public interface LifecycleNode {
}
