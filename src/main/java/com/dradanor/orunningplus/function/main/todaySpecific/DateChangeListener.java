/*
 * Reloads the fragment's per-day data when the date selector changes: temperature, heart rate and
 * blood glucose. Temperature records for the new date are queried and handed to the fragment; when
 * there are none, the duration and value labels are reset to zero and the chart is cleared. After
 * that, heart-rate entries are reset and reloaded, the temperature chart is rebuilt from the
 * fragment's shared temp list, and glucose is loaded for the same date.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.ColorIds;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DateChangeListener implements DateSelectView.onDateChageListener {
    public final TodaySpecificFragment fragment;

    public DateChangeListener(TodaySpecificFragment todaySpecificFragment) {
        this.fragment = todaySpecificFragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        TodaySpecificFragment fragment = this.fragment;
        fragment.changeDate(date);
        List queryTempList = DataManager.queryTempList(date, false);
        ArrayList arrayList = fragment.tempList;
        // tempList is the same list later passed to setupChart, so it is emptied here to drop the
        // previous day's points before any refill.
        arrayList.clear();
        if (!queryTempList.isEmpty()) {
            fragment.showTempData(queryTempList);
        } else {
            fragment.getMBind().themeTextView35.setText("00:00");
            fragment.getMBind().themeTextView57.setText("0");
            // A stored unit of 1 shows the Fahrenheit label; any other value, including the
            // default 0 when nothing is saved, shows the temp_unit label.
            if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                int i = StringResources.temp_fahrenheit_unit;
                fragment.getMBind().themeTextView58.setText(ApplicationHolder.getContext().getResources().getString(i));
            } else {
                int i2 = StringResources.temp_unit;
                fragment.getMBind().themeTextView58.setText(ApplicationHolder.getContext().getResources().getString(i2));
            }
            fragment.getMBind().lcSpecificTemp.clear();
        }
        fragment.heartRateEntries.clear();
        fragment.loadHeartRateData();
        LineChart lineChart = fragment.getMBind().lcSpecificTemp;
        int i3 = ColorIds.calories_deep_red;
        // setupChart receives tempList whether or not showTempData added anything to it.
        fragment.setupChart("temp", lineChart, arrayList, ContextCompat.getColor(ApplicationHolder.getContext(), i3));
        // The double negation cancels out, so the chart is cleared again whenever the list is
        // still empty after setup.
        if (!!arrayList.isEmpty()) {
            fragment.getMBind().lcSpecificTemp.clear();
        }
        fragment.loadBloodGlucose(date);
    }
}
