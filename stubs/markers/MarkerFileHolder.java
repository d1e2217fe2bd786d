// Stand-in for the Crashlytics file store; compile-only.
package markers;

public class MarkerFileHolder {
    public Object directory;
}
