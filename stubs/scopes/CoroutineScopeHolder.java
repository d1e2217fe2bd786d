// Stand-in for a Kotlin suspend-lambda type; compile-only.
package scopes;

public interface CoroutineScopeHolder {
}
