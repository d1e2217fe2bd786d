// Stand-in for Lottie KeyframesWrapper; compile-only.
package keyframe;

import frames.Frame;

public interface KeyframeSource {
    boolean isEmpty();

    boolean canScale(float progress);

    boolean supportsScale(float progress);

    float getScale();

    float getMinScale();

    Frame createJavaScriptChallenge();
}
