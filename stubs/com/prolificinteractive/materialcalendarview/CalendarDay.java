// Stand-in for material-calendarview CalendarDay: a date whose `date` holds year, 1-based month and day.
package com.prolificinteractive.materialcalendarview;

public final class CalendarDay {
    public final YearMonthDay date;

    private CalendarDay(int year, int month, int day) {
        date = new YearMonthDay(year, month, day);
    }

    /** month is 1 (January) to 12. */
    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(year, month, day);
    }

    public static final class YearMonthDay {
        public final int year;
        public final int month;
        public final int day;

        YearMonthDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }
}
