// Stand-in for java.time-like LocalTime; compile-only.
package time;

public class TimeOfDay {
    /**
     * This ignores nanoOfDay, while LocalTime.ofNanoOfDay builds that time and rejects values
     * outside one day.
     */
    public static TimeOfDay ofNanoOfDay(long nanoOfDay) {
        return new TimeOfDay();
    }
}
