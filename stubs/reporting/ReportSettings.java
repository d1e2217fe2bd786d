// Stand-in for the Crashlytics controller; compile-only, nothing in the app reaches it.
package reporting;

import java.util.concurrent.Executor;

public class ReportSettings {
    public Coordinator reportingCoordinator;
    public Completion reportsSent;

    public static void onSettingsReady(ReportSettings controller) {
    }

    public static class Coordinator {
        public void sendReports(String sessionId, Executor executor) {
        }
    }

    public static class Completion {
        public boolean trySetResult(Object result) {
            return false;
        }
    }
}
