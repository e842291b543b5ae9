/*
 * Extends the month calendar adapter for the week calendar so that each cell whose step progress
 * is at least 100 is drawn in bold. After the base class handles a click, the click also goes to
 * the week listener. The week listener reads the same `days` list as the base class.
 */
package com.dradanor.orunningplus.view.calendarWeekView;

import android.content.Context;
import android.graphics.Typeface;

import java.util.List;

/**
 * Cells of the week calendar (see {@link com.dradanor.orunningplus.view.calendarView.CalendarAdapter});
 * a day whose steps reached the goal is shown in bold. Clicks go to this package's
 * {@link DayOnClickListener}.
 */
public class CalendarAdapter extends com.dradanor.orunningplus.view.calendarView.CalendarAdapter {

    public interface DayOnClickListener {
        void dayOnClick(Day day, int position);

        void dayOnLongClik(Day day, int position);
    }

    private DayOnClickListener weekListener;

    public CalendarAdapter(Context context, List<Day> days, int textColorSelectedDay, int backgroundColorSelectedDay) {
        super(context, days, textColorSelectedDay, backgroundColorSelectedDay);
    }

    public void setDayOnClickListener(DayOnClickListener listener) {
        this.weekListener = listener;
    }

    @Override
    protected void dispatchClick(int position, boolean longClick) {
        // The base class handles the click first, and only then is the week listener told, so its
        // callbacks run after the base class's handling.
        super.dispatchClick(position, longClick);
        if (weekListener == null) return;
        // Entries of `days` are cast to this package's `Day`, which has step progress.
        Day day = (Day) days.get(position);
        if (longClick) weekListener.dayOnLongClik(day, position);
        else weekListener.dayOnClick(day, position);
    }

    @Override
    protected void bindExtra(DayViewHolder holder, com.dradanor.orunningplus.view.calendarView.Day day, int position) {
        // Cells of the base `Day` type never count as reached. For example, a progress of 100 or
        // 120 gives bold, and 99 gives normal.
        boolean reached = day instanceof Day && ((Day) day).getStepProgress() >= 100;
        // Both branches set a typeface, so a holder bound again for a different day drops bold
        // left over from an earlier day.
        holder.text.setTypeface(null, reached ? Typeface.BOLD : Typeface.NORMAL);
    }
}
