// Stand-in for a Crashlytics startup holder; compile-only.
package startup;

public class SettingsPipeline {
    public Object holder;
}
