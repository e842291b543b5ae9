/*
 * Answers month changes of the calendar view only by logging whether the next or the previous
 * month was chosen.
 */
package app.plan.click;

import com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView;

import logging.Logger2;

public final class CalendarChangeLogListener implements OneCalendarView.OnCalendarChangeListener {
    @Override
    public void nextMonth() {
        Logger2.log("nextMonth ");
    }

    @Override
    public void prevMonth() {
        Logger2.log("prevMonth ");
    }
}
