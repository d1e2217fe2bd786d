// Stand-in for the kotlinx.coroutines Mutex type; compile-only.
package X5;

public interface a_2 {
}
