// Stand-in for ConstraintLayout core ConstraintWidgetContainer; compile-only.
package app.widget;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public int minWidth;
    public int minHeight;
    public int pass;
    public ArrayList children;
    public Graph dependencyGraph;

    /**
     * Does nothing; ConstraintWidgetContainer measures and positions its children here.
     */
    public void layout() {
    }

    public static class Graph {
        public boolean needBuildGraph;
    }
}
