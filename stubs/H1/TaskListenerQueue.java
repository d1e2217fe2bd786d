// Stand-in for play-core's task listener queue.
package H1;

import U3.CompletionListener;

import java.util.ArrayList;

public class TaskListenerQueue {
    private final ArrayList<CompletionListener> listeners = new ArrayList<>();

    public void addListener(CompletionListener listener) {
        listeners.add(listener);
    }

    /** Hands the completed task to every queued listener once. */
    public void deliver(PlayTask task) {
        ArrayList<CompletionListener> waiting = new ArrayList<>(listeners);
        listeners.clear();
        for (CompletionListener listener : waiting) {
            listener.onComplete(task);
        }
    }
}
