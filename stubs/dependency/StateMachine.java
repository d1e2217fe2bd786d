// Stand-in for the Firebase Sessions dependency registry; compile-only, nothing constructs it.
package dependency;

import kotlin.coroutines.Continuation;

public interface StateMachine {
    Object b(Continuation continuation);
}
