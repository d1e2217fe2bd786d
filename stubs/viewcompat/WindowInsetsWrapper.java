// Stand-in for androidx.core WindowInsetsCompat; compile-only.
package viewcompat;

/**
 * Holds no insets, unlike WindowInsetsCompat, which wraps the platform WindowInsets.
 */
public class WindowInsetsWrapper {
}
