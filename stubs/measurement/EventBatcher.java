// Stand-in for a play-services-measurement service; compile-only, nothing in the app reaches it.
package measurement;

import java.util.List;

public class EventBatcher {
    public boolean retryPending;
    public Object config;
    public int retryDelaySeconds;
    public DelayedRetry delayedRetry;

    public void checkThread() {
    }

    public void stop() {
    }

    public DiagnosticLogger zzj() {
        return null;
    }

    public List getTriggers() {
        return null;
    }
}
