// Stand-in for the string-concatenation helper of the minified library code.
package t;

public final class a_2 {
    private a_2() {
    }

    public static String f(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
