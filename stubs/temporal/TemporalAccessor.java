// Stand-in for a java.time-like TemporalAccessor; compile-only.
package temporal;

public interface TemporalAccessor {
    Object query(TemporalQuery query);

    boolean isSupported(TimeField field);

    long getLong(TimeField field);
}
