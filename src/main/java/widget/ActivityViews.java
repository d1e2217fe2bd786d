/*
 * Holds the views as untyped fields, so every reader must cast each one to its real type.
 */
package widget;

/**
 * Views of the register and points layouts.
 */
public final class ActivityViews {
    public Object adView;
    public Object button;
    public Object firstView;
    public Object secondView;
    public Object thirdView;
    public Object fourthView;
    public Object toolbar;
}
