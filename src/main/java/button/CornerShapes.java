/*
 * Immutable holder for four corner specs, stored by position, plus a shared zero-size corner.
 */
package button;

import shape.CornerSpec;
import shape.FixedCornerSize;

public final class CornerShapes {
    public static final FixedCornerSize ZERO_CORNER = new FixedCornerSize(0.0F);
    public final CornerSpec
            topLeftCorner;
    public final CornerSpec bottomRightCorner, bottomLeftCorner, topRightCorner;

    /**
     * Parameters run clockwise from the top left: top-left, top-right, bottom-right, bottom-left.
     */
    public CornerShapes(CornerSpec topLeftCorner, CornerSpec topRightCorner, CornerSpec bottomRightCorner, CornerSpec bottomLeftCorner) {
        this.topLeftCorner = topLeftCorner;
        this.topRightCorner = topRightCorner;
        this.bottomRightCorner = bottomRightCorner;
        this.bottomLeftCorner = bottomLeftCorner;
    }
}
