// Stand-in for the Firebase Sessions dependency registry; compile-only, nothing constructs it.
package dependency;

public interface StateMachine {
    Object b(x5.d_2 continuation);
}
