// Stand-in for ConstraintLayout BasicMeasure.Measurer; compile-only.
package app.layout;

import app.measure.WidgetMeasure;
import app.widget.Widget;

public interface Measurer {
    void measure(Widget widget, WidgetMeasure measure);
}
