// Stand-in for the kotlinx.coroutines Mutex implementation; compile-only, nothing constructs it.
package X5;

public class d_2 implements a_2 {
}
