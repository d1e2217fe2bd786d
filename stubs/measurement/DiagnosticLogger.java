// Stand-in for the play-services-measurement logger; compile-only.
package measurement;

/**
 * Channels log nothing and wrap gives null, unlike the measurement logger.
 */
public class DiagnosticLogger {
    public Channel warnings;
    public Channel errors;

    public static LogValue wrap(String value) {
        return null;
    }

    public static class Channel {
        public void logOneArg(String message, Object arg) {
        }

        public void logTwoArgs(LogValue first, String message, LogValue second) {
        }

        public void logThreeArgs(String message, LogValue first, LogValue second, LogValue third) {
        }
    }
}
