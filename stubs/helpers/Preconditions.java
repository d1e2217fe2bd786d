// Stand-in for Glide Preconditions; compile-only.
package helpers;

public final class Preconditions {
    /**
     * This never throws, while Glide throws NullPointerException with the message for a null
     * value.
     */
    public static void checkNotNull(Object value, String message) {
    }
}
