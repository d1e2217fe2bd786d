// Stand-in for an R8 outline helper (linear interpolation); compile-only.
package util;

public final class StringFormatter {
    public static float interpolate(float next, float current, float weight, float base) {
        return base + weight * (next - current);
    }
}
