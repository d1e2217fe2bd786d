// Stand-in for play-services-measurement flags; compile-only.
package measurement;

public class FlagRegistry {
    public static Object TRIGGER_REGISTRATION;

    public boolean isEnabled(String appId, Object flag) {
        return false;
    }
}
