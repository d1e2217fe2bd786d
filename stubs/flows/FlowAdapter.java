// Stand-in for a kotlinx.coroutines flow operator collector; compile-only, nothing in the app reaches it.
package flows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public class FlowAdapter implements FlowCollector {
    public FlowAdapter(FlowCollector downstream, Function2 transform, int kind) {
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
