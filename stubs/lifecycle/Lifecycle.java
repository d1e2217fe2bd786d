// Stand-in for Glide Lifecycle; compile-only.
package lifecycle;

public interface Lifecycle {
    void addCallback(LifecycleCallback callback);

    void onSetup(LifecycleCallback callback);
}
