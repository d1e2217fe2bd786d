/*
 * On each animation state change, recomputes whether the layer's progress equals exactly 1.0 and,
 * only when that differs from fullyExpanded, stores the new value and invalidates the drawable.
 */
package app.animation;

import animation.AnimationCallback;

public final class AnimationStateListener implements AnimationCallback {
    public final AnimatedLayer state;

    public AnimationStateListener(AnimatedLayer state) {
        this.state = state;
    }

    @Override
    public final void onAnimationStateChanged() {
        boolean isFullyExpanded = state.progressAnimation.getProgress() == 1.0f;

        if (isFullyExpanded != state.fullyExpanded) {
            state.fullyExpanded = isFullyExpanded;
            state.drawable.invalidateSelf();
        }
    }
}
