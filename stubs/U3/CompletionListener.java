// Stand-in for play-core's completion-listener entry: hands the finished task to the callback on its executor.
package U3;

import app.listeners.ReviewInfoListener;

import H1.PlayTask;

import K.TaskExecutor;

public class CompletionListener {
    private final TaskExecutor executor;
    private final ReviewInfoListener callback;

    public CompletionListener(TaskExecutor executor, ReviewInfoListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void onComplete(PlayTask task) {
        executor.execute(() -> callback.onComplete(task));
    }
}
