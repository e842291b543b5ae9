/*
 * Reacts to month paging in the calendar view by writing one log line for each move forward or
 * back; it keeps no state and sends nothing back to the screen.
 */
package app.calendar.listener;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.calendarView.OneCalendarView;

import logging.Logger2;

/** 日历月份变化监听器，仅记录前后月切换日志。 */
public final class CalendarMonthListener implements OneCalendarView.OnCalendarChangeListener {

    @Override
    public void nextMonth() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.log("nextMonth ");
    }

    @Override
    public void prevMonth() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.log("prevMonth ");
    }
}
