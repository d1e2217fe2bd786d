// Stand-in for java.time-like ChronoField; compile-only.
package temporal;

public enum TimeField {
    NANO_OF_DAY
}
