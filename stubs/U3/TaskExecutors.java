// Stand-in for play-core TaskExecutors.
package U3;

import K.TaskExecutor;

public final class TaskExecutors {
    public static final TaskExecutor mainThread = new TaskExecutor();

    private TaskExecutors() {
    }
}
