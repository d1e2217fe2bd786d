// Stand-in for Glide LifecycleListener; compile-only.
package lifecycle;

public interface LifecycleCallback {
    void onStart();
}
