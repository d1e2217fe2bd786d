/*
 * Continuation object for a StateMachine. Its public fields are open for the owner to read and
 * write, and invokeSuspend stores the value it is resumed with in result, sets the sign bit of
 * label, and passes this object back to the owner's b method.
 */
package dependency;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendState extends ContinuationImpl {
    public Iterator iterator;
    public Map state;
    public Map cache;
    public Mutex mutex;
    public Stage stage;
    public int label;
    public Object value;
    public Object result;
    public final StateMachine owner;

    public SuspendState(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
