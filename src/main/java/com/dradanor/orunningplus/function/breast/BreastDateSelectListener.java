package com.dradanor.orunningplus.function.breast;

import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityBreastDetectionBinding;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

import format.DateTimeFormat;

/**
 * Confirm handler of the breast self-check date picker: keeps the picked date in the fields the
 * screen's save block stores as the record's year, month and day (selectedYear, selectedHour and
 * selectedMinute) and shows it in the top time label in the "time_format" order timeFormat names.
 */
public final class BreastDateSelectListener implements OnTimeSelectListener {
    public final int timeFormat;

    public final BreastDetectionActivity activity;

    public BreastDateSelectListener(int timeFormat, BreastDetectionActivity activity) {
        this.timeFormat = timeFormat;
        this.activity = activity;
    }

    @Override
    public final void onTimeSelect(Date date, View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        activity.setSelectedYear(year);
        activity.setSelectedHour(month);
        activity.setSelectedMinute(day);
        ((ActivityBreastDetectionBinding) activity.getMBind()).tvTimeIntervalBreastDetection.setText(
                ResourceUtils.INSTANCE.formatDate(year, month, day, DateTimeFormat.typeList(4).get(timeFormat)));
    }
}
