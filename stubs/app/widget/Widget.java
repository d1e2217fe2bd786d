// Stand-in for ConstraintLayout core ConstraintWidget; compile-only.
package app.widget;

public class Widget {
    public int[] dimensionBehaviors;
    public float dimensionRatio;
    public int[] resolvedMatchConstraintDefault;
    public boolean hasBaseline;

    /**
     * Always 0; ConstraintWidget returns the width set by setWidth.
     */
    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public void setWidth(int width) {
    }

    public void setHeight(int height) {
    }

    public void setBaselineDistance(int distance) {
    }
}
