/*
 * Handles taps on the calendar view of the calendar screen: a long press is only logged, while a
 * tap turns the chosen day into a yyyy-MM-dd string and either returns it to the calling screen or
 * refuses it. The date is shifted back 1900 years before it is formatted and compared with today,
 * and a day after today only shows a toast and leaves the screen open.
 */
package app.calendar.listener;

import android.content.Intent;

import com.bumptech.glide.DateHelpers;
import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.calendarView.Day;
import com.dradanor.orunningplus.view.calendarView.OneCalendarView;

import app.callback.DeviceFeatures;
import app.resources.StringResources;
import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

/** 日历日期点击监听器，回传日期并校验不能选择未来日期。 */
public final class CalendarDateClickListener implements OneCalendarView.OneCalendarClickListener {

    private final CalenderActivity activity;

    public CalendarDateClickListener(CalenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dateOnLongClick(Day day, int i) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.log("dateOnLongClick   ");
    }

    @Override
    public void dateOnClick(Day day, int i) {
        Date rawDate = day != null ? day.getDate() : null;
        Calendar localceCalendar = Calendar.getInstance();
        localceCalendar.setTime(rawDate);
        // Subtracts 1900 from the year of the day's date, so a year value Y becomes Y-1900; this
        // shifted date is both the one written into SELECT_DATE and the one compared with today
        // below.
        localceCalendar.add(Calendar.YEAR, -1900);
        Date date = localceCalendar.getTime();
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.log("dateOnClick   " + (day != null ? day.getDate() : null) + " ");
        String selectDate = DateHelpers.format("yyyy-MM-dd", date);
        Intent intent = new Intent();
        intent.putExtra("SELECT_DATE", selectDate);

        // A positive comparison means the shifted date lies after today, so the user gets the
        // future-date toast and the screen stays open; today or any earlier day returns result
        // code 2 carrying SELECT_DATE and closes the screen.
        if (DeviceFeatures.compareToToday(date) > 0) {
            String string = activity.getString(StringResources.select_future_date);
            Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.select_future_date)");
            activity.showToast(string);
        } else {
            activity.setResult(2, intent);
            activity.finish();
        }
    }
}
