// Stand-in for Glide Util's hex buffers; compile-only.
package helpers;

public final class HexEncoder {
    public static final char[] buffer = new char[64];
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
}
