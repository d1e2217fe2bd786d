// Stand-in for play-services-measurement config; compile-only, nothing in the app reaches it.
package measurement;

public class AppConfig {
    public FlagRegistry flags;

    public AppInfo getAppInfo() {
        return null;
    }

    public static class AppInfo {
        public String getAppId() {
            return null;
        }
    }
}
