package dependency;

import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the StateMachine's locals between suspension points. invokeSuspend re-enters owner.b with
 * this object.
 */
public final class SuspendState extends z5.c_2 {
    public Iterator iterator;
    public Map state;
    public Map cache;
    public X5.a_2 mutex;
    public Stage stage;
    public int label;
    public Object value;
    public Object result;
    public final StateMachine owner;

    public SuspendState(StateMachine stateMachine, x5.d_2 continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Set before re-entry, because this object is what owner.b receives.
        this.result = obj;
        // sign bit flags that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
