// Stand-in for play-review's request-review-flow task (only built when a connector exists, i.e. never here).
package M3;

import R3.ReviewService;

import U3.TaskSource;

public class RequestTask {
    /**
     * Ignores every argument and does nothing.
     */
    public RequestTask(ReviewService service, TaskSource source, TaskSource result, int kind) {
    }
}
