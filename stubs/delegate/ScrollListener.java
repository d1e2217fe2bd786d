// Stand-in for an appcompat ViewPropertyAnimatorListenerAdapter; compile-only.
package delegate;

import app.dispatch.TaskDispatcher;

public class ScrollListener {
    public ScrollListener(TaskDispatcher owner, int kind) {
    }
}
