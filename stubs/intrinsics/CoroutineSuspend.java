// Stand-in for Kotlin's COROUTINE_SUSPENDED marker; compile-only.
package intrinsics;

public final class CoroutineSuspend {
    public static final Object COROUTINE_SUSPENDED = new Object();
}
