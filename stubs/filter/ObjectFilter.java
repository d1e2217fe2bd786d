// Stand-in for a library one-method predicate; compile-only.
package filter;

public interface ObjectFilter {
    boolean isValid(Object value);
}
