// Stand-in for Kotlin's Continuation type; compile-only.
package x5;

public interface d_2 {
}
