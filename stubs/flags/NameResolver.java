// Stand-in for a library one-method name lookup; compile-only.
package flags;

public interface NameResolver {
    String resolveName(String first, String second);
}
