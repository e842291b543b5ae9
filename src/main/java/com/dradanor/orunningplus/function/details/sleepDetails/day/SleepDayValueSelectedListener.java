/*
 * Fills the sleep day summary when a chart value is tapped. It turns the entry's x value into a
 * day offset from the fragment's date, loads that day's main sleep record from DataManager, then
 * writes deep, light and awake percentages and durations into the fragment's bound views.
 * Durations are built from zero-padded hours and minutes joined with the fragment's hourUnit and
 * minuteUnit strings. A null entry or a day with no record leaves the views as they were.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day;

import android.widget.TextView;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.data.Entry;
import com.pelrorex.command.UiHelpers;
import com.dradanor.db.model.SleepModel;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.TimeUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import text.StringConcat;


import logging.Logger2;

import app.dispatch.StringBuilderHelper;

import java.util.Date;

public final class SleepDayValueSelectedListener implements OnChartValueSelectedListener {

    public final SleepDetailDayFragment fragment;

    public SleepDayValueSelectedListener(SleepDetailDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        // A null entry does nothing.
        if (entry != null) {
            float selectedValue = entry.getX();
            TimeUtils companion = TimeUtils.dateUtils;
            // the chart's x value counts days back from the fragment's date
            Date normalDate = TimeUtils.offsetDate((int) (6 - selectedValue), fragment.date);
            SleepModel data = DataManager.INSTANCE.querySleepMain(normalDate);
            String logTag = LogConfig.TAG;
            Logger2.log("selectedValue=" + selectedValue + " " + normalDate);
            // With no record for that day the previous figures stay on screen.
            if (data != null) {
                // Total counts deep, light and sober minutes and is the base for all three
                // percentages.
                int totalMinute = data.getDeep() + data.getLight() + data.getSober();
                TextView deepPercentView = fragment.getMBind().tvDayDeepPercent;
                // Each percentage is computed as a float and then truncated, so they can sum below
                // 100: deep 100, light 200 and sober 30 give 30%, 60% and 9%. If all three are 0,
                // 0/0 is NaN and the int cast gives "0%".
                deepPercentView.setText(((int) (((float) data.getDeep() / (float) totalMinute) * ((float) 100))) + "%");
                fragment.getMBind().tvDayLightPercent.setText(((int) (((float) data.getLight() / (float) totalMinute) * ((float) 100))) + "%");
                ThemeTextView eyePercentView = fragment.getMBind().tvDayAwakePercent;
                UiHelpers.setTextWithSuffix((int) (((float) data.getSober() / (float) totalMinute) * ((float) 100)), "%", eyePercentView);
                // The sleep total counts only deep and light minutes and leaves sober out; 305
                // minutes gives "05" and "05".
                String hourStr = String.format("%02d", (data.getDeep() + data.getLight()) / 60);
                String minStr = String.format("%02d", (data.getDeep() + data.getLight()) % 60);
                StringBuilder sb2 = StringBuilderHelper.start(hourStr, " ");
                androidx.health.connect.client.records.b.B(sb2, fragment.hourUnit, " ", minStr, " ");
                String timeStr = sb2.append(fragment.minuteUnit).toString();
                // Deep time uses the same padded split, so 95 minutes gives hours "01" and minutes
                // "35" with the unit strings between.
                String deepTimeStr = StringBuilderHelper.finish(StringConcat.builderOf(
                        String.format("%02d", data.getDeep() / 60),
                        " ", fragment.hourUnit, " ",
                        String.format("%02d", data.getDeep() % 60)),
                        " ", fragment.minuteUnit);
                fragment.getMBind().tvDaySleepTotal.setText(timeStr);
                fragment.getMBind().tvDayDeepTime.setText(deepTimeStr);
                // Light minutes in the same hours-and-minutes form.
                String shallowTimeStr = StringConcat.builderOf(
                        String.format("%02d", data.getLight() / 60),
                        " ", fragment.hourUnit, " ",
                        String.format("%02d", data.getLight() % 60))
                        .append(" ").append(fragment.minuteUnit).toString();
                fragment.getMBind().tvDayLightTime.setText(shallowTimeStr);
                // Sober minutes in the same form, shown in the awake time view.
                String eyeTimeStr = StringConcat.builderOf(
                        String.format("%02d", data.getSober() / 60),
                        " ", fragment.hourUnit, " ",
                        String.format("%02d", data.getSober() % 60))
                        .append(" ").append(fragment.minuteUnit).toString();
                fragment.getMBind().tvDayAwakeTime.setText(eyeTimeStr);
            }
        }
    }

    /**
     * Clearing the selection leaves the last shown figures in place.
     */
    @Override
    public final void onNothingSelected() {
    }
}
