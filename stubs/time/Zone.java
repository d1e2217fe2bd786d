// Stand-in for java.time-like ZoneId; compile-only.
package time;

public class Zone {
}
