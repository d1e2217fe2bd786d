// Stand-in for java.time-like TemporalQueries; compile-only.
package temporal;

public final class Queries {
    public static TemporalQuery ZONE_ID;
    public static TemporalQuery OFFSET;
}
