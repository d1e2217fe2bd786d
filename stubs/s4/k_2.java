// Stand-in for the Firebase Sessions subscriber type; compile-only.
package s4;

public interface k_2 {
}
