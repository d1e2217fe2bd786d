// Stand-in for a kotlinx.coroutines flow operator collector; compile-only, nothing in the app reaches it.
package flows;

import scopes.CoroutineScopeHolder;

public class FlowAdapter implements FlowEmitter {
    public FlowAdapter(FlowEmitter downstream, CoroutineScopeHolder transform, int kind) {
    }
}
