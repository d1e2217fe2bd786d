// Stand-in for Kotlin's ContinuationImpl base; compile-only, nothing constructs it.
package z5;

public abstract class c_2 implements x5.d_2 {
    public c_2(x5.d_2 completion) {
    }

    public abstract Object invokeSuspend(Object result);
}
