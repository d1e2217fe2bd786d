// Stand-in for Kotlin's Intrinsics helpers; compile-only.
package H5;

import java.util.Objects;

public final class h {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void e(Object value, String name) {
    }
}
