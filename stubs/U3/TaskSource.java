// Stand-in for play-core TaskCompletionSource: owns the task it completes.
package U3;

import H1.PlayTask;

public class TaskSource {
    public final PlayTask task = new PlayTask(0);
}
