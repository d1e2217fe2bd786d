// Stand-in for a Crashlytics controller holder; compile-only.
package measurement;

public class ControllerHolder {
    public Object controller;
}
