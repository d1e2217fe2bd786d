// Stand-in for play-core's completion-listener entry: hands the finished task to the callback on its executor.
package U3;

import D4.ActivityCallback;

import H1.PlayTask;

import K.TaskExecutor;

public class CompletionListener {
    private final TaskExecutor executor;
    private final ActivityCallback callback;

    public CompletionListener(TaskExecutor executor, ActivityCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void onComplete(PlayTask task) {
        executor.execute(() -> callback.onComplete(task));
    }
}
