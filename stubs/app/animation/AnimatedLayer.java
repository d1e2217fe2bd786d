// Stand-in for a Lottie base layer role; compile-only, nothing constructs it.
package app.animation;

import android.graphics.drawable.Drawable;

public class AnimatedLayer {
    public Progress progressAnimation;
    public boolean fullyExpanded;
    public Drawable drawable;

    public interface Progress {
        float getProgress();
    }
}
