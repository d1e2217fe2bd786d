// Stand-in for a kotlinx.coroutines Flow; compile-only.
package flows;

import coroutines.SuspendContinuation;

public interface FlowCollector {
    Object collect(FlowEmitter collector, SuspendContinuation continuation);
}
