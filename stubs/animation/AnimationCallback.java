// Stand-in for the Lottie animation listener role; compile-only, nothing constructs it.
package animation;

public interface AnimationCallback {
    void onAnimationStateChanged();
}
