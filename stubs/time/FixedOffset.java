// Stand-in for java.time-like ZoneOffset; compile-only.
package time;

public class FixedOffset extends Zone {
}
