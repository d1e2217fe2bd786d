// Stand-in for Kotlin's Continuation type; compile-only.
package coroutines;

public interface SuspendContinuation {
}
