// Stand-in for a play-services-measurement delayed task; compile-only, nothing in the app reaches it.
package measurement;

public class DelayedRetry {
    public DelayedRetry(EventBatcher batcher, AppConfig config, int kind) {
    }

    public void schedule(long delayMillis) {
    }
}
