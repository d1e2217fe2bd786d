// Stand-in for ConstraintLayout BasicMeasure.Measure; compile-only.
package app.measure;

public class WidgetMeasure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measureStrategy;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredNeedsSolverPass;
    public boolean measuredHasBaseline;
}
