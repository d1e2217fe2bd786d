// Stand-in for javax.inject Provider; compile-only.
package inject;

public interface ValueProvider {
    Object get();
}
