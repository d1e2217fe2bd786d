// Stand-in for play-core's Task: completes once; queued listeners run when flushListeners is called after completion.
package H1;

public class PlayTask {
    public final TaskListenerQueue listenerQueue = new TaskListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public PlayTask(int kind) {
    }

    public void setException(Exception exception) {
        complete = true;
        this.exception = exception;
        flushListeners();
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
        // Always null: nothing in this stub sets a result.
        return result;
    }

    public void flushListeners() {
        if (complete) {
            listenerQueue.deliver(this);
        }
    }
}
