/*
 * Builds a date-and-time picker whose six numeric wheels stay inside a start and an end calendar.
 * The constructor settles the bounds (defaults first, then a swap if they are reversed), creates
 * the wheels, hides those the type array leaves off, and shares one listener so that scrolling the
 * year, month, day, hour or minute wheel reads the shown date back through currentCalendar and
 * rebuilds every range with setTime. setTime derives each wheel's range from the bounds, and
 * narrows a lower field only while every higher field sits exactly on the start or the end.
 * Confirm turns the wheels into a Date for the time listener.
 */
package com.dradanor.orunningplus.view.pickerView.view;

import android.view.View;

import com.dradanor.orunningplus.view.pickerView.adapter.NumericWheelAdapter;
import com.dradanor.orunningplus.view.pickerView.configure.PickerOptions;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * A picker of a date and time between a start and an end date: year, month, day, hour, minute and
 * second wheels (those the type turns on). Confirm hands the picked date to the
 * {@link com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener}.
 */
public class TimePickerView extends BasePickerView {

    /**
     * Fallback range when the options give no bound: 1 January 00:00:00 of the start year to 31
     * December 23:59:59 of the end year.
     */
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final MyWheelView wvYear;
    private final MyWheelView wvMonth;
    private final MyWheelView wvDay;
    private final MyWheelView wvHours;
    private final MyWheelView wvMinutes;
    private final MyWheelView wvSeconds;
    /**
     * Copied from the option calendars by millisecond value, so later changes to those calendars
     * do not move the range; after the constructor, start is never after end.
     */
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = Calendar.getInstance();
        end = Calendar.getInstance();
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            start.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            end.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        // A reversed pair is swapped so that the clamp in setTime is well defined: start 2030 and
        // end 2020 become 2020 to 2030. The temporary copy is needed because start is overwritten
        // first.
        if (end.before(start)) {
            Calendar t = Calendar.getInstance();
            t.setTimeInMillis(start.getTimeInMillis());
            start.setTimeInMillis(end.getTimeInMillis());
            end.setTimeInMillis(t.getTimeInMillis());
        }
        boolean[] type = options.type;
        wvYear = addWheel(options.labelYear, options.cyclic);
        wvMonth = addWheel(options.labelMonth, options.cyclic);
        wvDay = addWheel(options.labelDay, options.cyclic);
        wvHours = addWheel(options.labelHours, options.cyclic);
        wvMinutes = addWheel(options.labelMinutes, options.cyclic);
        wvSeconds = addWheel(options.labelSeconds, options.cyclic);
        MyWheelView[] wheels = {wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds};
        for (int i = 0; i < wheels.length; i++) {
            // type[i] turns on the wheel at the same index, in the order year, month, day, hour,
            // minute, second; a null or shorter array hides the wheels it does not cover.
            wheels[i].setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
        }
        // A move of a higher wheel can change the valid range below it (31 days down to 28 for
        // February), so every scroll re-derives all ranges from the full date the wheels show.
        OnItemSelectedListener refresh = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                setTime(currentCalendar());
            }
        };
        wvYear.setOnItemSelectedListener(refresh);
        wvMonth.setOnItemSelectedListener(refresh);
        wvDay.setOnItemSelectedListener(refresh);
        wvHours.setOnItemSelectedListener(refresh);
        wvMinutes.setOnItemSelectedListener(refresh);

        // With no initial date the picker opens at the current time, pulled into the range by
        // setTime.
        Calendar date = Calendar.getInstance();
        if (options.date != null) {
            date.setTimeInMillis(options.date.getTimeInMillis());
        }
        // This has to come after every wheel exists, because setTime gives each one its
        // NumericWheelAdapter, and currentCalendar reads those adapters.
        setTime(date);
        if (options.customListener != null) {
            options.customListener.customLayout(contentContainer);
        }
    }

    private static int field(Calendar c, int field) {
        return c.get(field);
    }

    /** Sets every wheel's range for the given date (kept within start and end) and selects it. */
    private void setTime(Calendar wanted) {
        Calendar c = Calendar.getInstance();
        // Clamps the wanted instant into start..end; with the default bounds, a date in 2101
        // becomes 2100-12-31 23:59:59.
        c.setTimeInMillis(Math.max(start.getTimeInMillis(), Math.min(end.getTimeInMillis(), wanted.getTimeInMillis())));
        int year = field(c, Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the wheel shows 1..12; currentCalendar subtracts the 1
        // again.
        int month = field(c, Calendar.MONTH) + 1;
        int day = field(c, Calendar.DAY_OF_MONTH);
        int hour = field(c, Calendar.HOUR_OF_DAY);
        int minute = field(c, Calendar.MINUTE);
        int second = field(c, Calendar.SECOND);

        int startYear = field(start, Calendar.YEAR);
        int endYear = field(end, Calendar.YEAR);
        select(wvYear, startYear, endYear, year);

        // A field is limited by the start or the end only while all higher fields equal it. With
        // start 2020-03-15 10:30, picking 2020-03 gives days 15..31, and picking 2020-04 gives
        // days 1..30.
        boolean atStartYear = year == startYear;
        boolean atEndYear = year == endYear;
        int minMonth = atStartYear ? field(start, Calendar.MONTH) + 1 : 1;
        int maxMonth = atEndYear ? field(end, Calendar.MONTH) + 1 : 12;
        select(wvMonth, minMonth, maxMonth, month);

        boolean atStartMonth = atStartYear && month == minMonth && minMonth == field(start, Calendar.MONTH) + 1;
        boolean atEndMonth = atEndYear && month == maxMonth && maxMonth == field(end, Calendar.MONTH) + 1;
        int minDay = atStartMonth ? field(start, Calendar.DAY_OF_MONTH) : 1;
        // The month length comes from the clamped date itself, for example 29 for February 2024.
        int maxDay = atEndMonth ? field(end, Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        select(wvDay, minDay, maxDay, day);

        boolean atStartDay = atStartMonth && day == field(start, Calendar.DAY_OF_MONTH);
        boolean atEndDay = atEndMonth && day == field(end, Calendar.DAY_OF_MONTH);
        int minHour = atStartDay ? field(start, Calendar.HOUR_OF_DAY) : 0;
        int maxHour = atEndDay ? field(end, Calendar.HOUR_OF_DAY) : 23;
        select(wvHours, minHour, maxHour, hour);

        boolean atStartHour = atStartDay && hour == minHour;
        boolean atEndHour = atEndDay && hour == maxHour;
        select(wvMinutes, atStartHour ? field(start, Calendar.MINUTE) : 0, atEndHour ? field(end, Calendar.MINUTE) : 59, minute);
        // The seconds wheel always offers the full 0..59.
        select(wvSeconds, 0, 59, second);
    }

    /**
     * Each call builds a fresh adapter over min..max and selects the value, clamped into that
     * range, at index value - min. For min 15, max 31 and value 10, index 0 is chosen and shows
     * 15.
     */
    private static void select(MyWheelView wheel, int min, int max, int value) {
        // An inverted range collapses to one item, so the adapter is never empty.
        if (max < min) {
            max = min;
        }
        NumericWheelAdapter adapter = new NumericWheelAdapter(min, max);
        wheel.setAdapter(adapter);
        wheel.setCurrentItem(Math.max(min, Math.min(max, value)) - min);
    }

    /**
     * Reads the number at the selected index of the adapter that select installed.
     */
    private static int valueOf(MyWheelView wheel) {
        return ((NumericWheelAdapter) wheel.getAdapter()).getItem(wheel.getCurrentItem());
    }

    /** The date the wheels show; a day past the end of a shorter month falls back to its last day. */
    private Calendar currentCalendar() {
        Calendar c = Calendar.getInstance();
        // clear() drops every field, milliseconds included, so nothing from the current instant
        // leaks into the result.
        c.clear();
        c.set(Calendar.YEAR, valueOf(wvYear));
        c.set(Calendar.MONTH, valueOf(wvMonth) - 1);
        // The day is set to 1 first so that getActualMaximum measures the chosen month instead of
        // a rolled-over one. A wheel on 31 with February 2023 gives day 28.
        c.set(Calendar.DAY_OF_MONTH, 1);
        int day = Math.min(valueOf(wvDay), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, valueOf(wvHours));
        c.set(Calendar.MINUTE, valueOf(wvMinutes));
        c.set(Calendar.SECOND, valueOf(wvSeconds));
        return c;
    }

    @Override
    protected void returnData(View submitButton) {
        if (mPickerOptions.timeSelectListener != null) {
            // Hidden wheels still hold the values setTime picked, so their fields come from the
            // initial date.
            Date date = currentCalendar().getTime();
            mPickerOptions.timeSelectListener.onTimeSelect(date, submitButton);
        }
    }
}
