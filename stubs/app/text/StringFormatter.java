// Stand-in for an R8 outline helper (string concatenation); compile-only.
package app.text;

public final class StringFormatter {
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
