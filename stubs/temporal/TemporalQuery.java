// Stand-in for a java.time-like TemporalQuery; compile-only.
package temporal;

public interface TemporalQuery {
    Object getTemporalValue(TemporalAccessor temporal);
}
