// Stand-in for Moshi's JSON replacement table; compile-only.
package escaping;

public final class EscapeTable {
    public static final String[] escapes = new String[128];
}
