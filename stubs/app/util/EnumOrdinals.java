// Stand-in for R8's unboxed-enum helper; compile-only.
package app.util;

public final class EnumOrdinals {
    public static boolean ordinalEquals(int first, int second) {
        return first == second;
    }

    public static int ordinalHash(int ordinal) {
        return ordinal;
    }
}
