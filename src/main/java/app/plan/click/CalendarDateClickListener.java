/*
 * Handles a tap on a calendar day during plan setup. It shifts the picked date, formats it by the
 * saved time_format preference, shows it in the start date text, saves it as the training start
 * time and then swaps the calendar for the weekday picker.
 */
package app.plan.click;

import android.view.View;
import android.widget.TextView;

import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding;
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.calendarWeekView.Day;
import com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

import java.util.Calendar;
import java.util.Date;

public final class CalendarDateClickListener implements OneCalendarView.OneCalendarClickListener {
    public final InitializeRunningActivity activity;

    public CalendarDateClickListener(InitializeRunningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dateOnClick(Day day, int position) {
        // A null day gives a null Date, which Calendar.setTime does not accept.
        Date e = day != null ? day.getDate() : null;
        Calendar c = Calendar.getInstance();
        c.setTime(e);
        // Shift the picked date back by 1900 years (field 1 is Calendar.YEAR)
        c.add(1, -1900);
        Date data = c.getTime();
        TextView startDateText = ((ActivityInitializeRunningBinding) this.activity.getMBind()).startDateText;
        InitializeRunningActivity activity = this.activity;
        String dateText;
        // Each branch rereads time_format, with 3 as the default argument. For example, 2 selects
        // "MM-dd-yyyy", and any value other than 0, 1 or 2 falls through to "dd-MM-yyyy".
        if (SharedPrefUtils.getInt("time_format", 3) == 0) {
            activity.dateFormat = "yyyy-MM-dd";
        } else if (SharedPrefUtils.getInt("time_format", 3) == 1) {
            activity.dateFormat = "yyyy-dd-MM";
        } else if (SharedPrefUtils.getInt("time_format", 3) == 2) {
            activity.dateFormat = "MM-dd-yyyy";
        } else {
            activity.dateFormat = "dd-MM-yyyy";
        }

        // The format is stored on the activity before use, so other activity code sees the pattern
        // that was last chosen.
        dateText = com.bumptech.glide.DateHelpers.format(activity.dateFormat, data);
        Intrinsics.checkNotNullExpressionValue(dateText, "date2Str(data, format)");
        startDateText.setText(dateText);
        // Saves the shifted date, not the tapped one, as epoch milliseconds under
        // training_start_time.
        SharedPrefUtils.putValue(data.getTime(), "training_start_time");
        Logger2.log("输出getSecond" + data.getTime());
        ((ActivityInitializeRunningBinding) this.activity.getMBind()).selectedDateLayout.setVisibility(View.VISIBLE);
        ((ActivityInitializeRunningBinding) this.activity.getMBind()).calendarView.setVisibility(View.GONE);
        ((ActivityInitializeRunningBinding) this.activity.getMBind()).calendarTitleLayout.setVisibility(View.GONE);
        ((ActivityInitializeRunningBinding) this.activity.getMBind()).weekdayTitleLayout.setVisibility(View.VISIBLE);
        ((ActivityInitializeRunningBinding) this.activity.getMBind()).weekdayLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void dateOnLongClick(Day day, int position) {
    }
}
