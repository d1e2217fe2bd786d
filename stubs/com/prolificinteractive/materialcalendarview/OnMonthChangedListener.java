// Stand-in for material-calendarview OnMonthChangedListener, in the one-argument form the tree implements.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    /** date is the first day of the month now shown. */
    void onMonthChanged(CalendarDay date);
}
