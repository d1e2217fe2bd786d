// Stand-in for kotlin.Unit; compile-only.
package results;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
}
