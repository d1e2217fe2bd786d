// Stand-in for material-calendarview MaterialCalendarView: shows one month (title, previous/next arrows, day grid) and reports each month change to its OnMonthChangedListener.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
    private final TextView title;
    private final GridLayout days;
    private CalendarDay current;
    private OnMonthChangedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setContentDescription("Previous month");
        previous.setOnClickListener(view -> goToPrevious());
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText(">");
        next.setContentDescription("Next month");
        next.setOnClickListener(view -> goToNext());
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        addView(header);
        days = new GridLayout(context);
        days.setColumnCount(7);
        addView(days);
        Calendar today = Calendar.getInstance();
        current = CalendarDay.from(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, 1);
        showMonth();
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        this.listener = listener;
    }

    public void goToPrevious() {
        moveMonths(-1);
    }

    public void goToNext() {
        moveMonths(1);
    }

    public void setCurrentDate(CalendarDay day) {
        boolean changed = day.date.year != current.date.year || day.date.month != current.date.month;
        current = CalendarDay.from(day.date.year, day.date.month, 1);
        showMonth();
        if (changed && listener != null) {
            listener.onMonthChanged(current);
        }
    }

    private void moveMonths(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(current.date.year, current.date.month - 1 + months, 1);
        setCurrentDate(CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 1));
    }

    private void showMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(current.date.year, current.date.month - 1, 1);
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime()));
        days.removeAllViews();
        int blanks = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        int length = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int cell = 0; cell < blanks + length; cell++) {
            // Each cell is a plain day number that cannot be selected, and no row of weekday
            // labels sits above the grid. The library view labels the weekdays and selects a day
            // when it is tapped.
            TextView day = new TextView(getContext());
            day.setGravity(Gravity.CENTER);
            day.setText(cell < blanks ? "" : String.valueOf(cell - blanks + 1));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            days.addView(day, params);
        }
    }
}
