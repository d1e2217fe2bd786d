// Stand-in for an R8 outline helper (string concatenation); compile-only.
package text;

public final class StringFormatter {
    public static String concat(String first, String second) {
        return first + second;
    }
}
