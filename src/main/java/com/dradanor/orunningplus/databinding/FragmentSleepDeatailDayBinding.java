/*
 * Declares the abstract binding for the day sleep detail layout. It holds direct, final references
 * to that layout's charts, date picker, lists, one included binding and themed text views, so
 * fragment code can reach them without lookups. A generated subclass finds each view and passes it
 * to the single constructor. That constructor only stores the references and hands the root and a
 * count of one observed local field to ViewDataBinding. All state lives in these fields and in the
 * base class; nothing here draws or changes data.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Abstract, so an instance comes only from a subclass that maps the inflated view tree; every
 * field is assigned once in the constructor and never reassigned.
 */
public abstract class FragmentSleepDeatailDayBinding extends ViewDataBinding {
    public final BarChart bcSleepDayLastSevenDay;
    public final DateSelectView dayPicker;
    /**
     * Holds a nested binding rather than a view, so its views are reached through it; the subclass
     * registers it as contained and forwards invalidation, pending checks and the lifecycle owner
     * to it.
     */
    public final ItemSelectSleepStateMoodBinding stateLayout;
    public final ImageView ivBack;
    /**
     * The subclass fills this with the entry at index 0 of its mapped array, which is the layout's
     * root view.
     */
    public final LinearLayout layoutHeader;
    public final LinearLayout lastSevenDayNapsLayout;
    public final RecyclerView rvSleepState;
    public final RecyclerView rvNaps;
    public final PieChart sleepPicChart;
    public final ThemeTextView tvStartTime;
    public final ThemeTextView tvDeepSleepTime;
    public final ThemeTextView tvDeepSleepPercent;
    public final ThemeTextView tvLightSleepTime;
    public final ThemeTextView tvLightSleepPercent;
    public final ThemeTextView tvSleepStructureTitle;
    public final ThemeTextView tvAwakeLabel;
    public final ThemeTextView tvTotalSleepTitle;
    public final ThemeTextView tvDaySleepTitle;
    public final ThemeTextView tvNapsTitle;
    public final ThemeTextView tvPreSleepStateTitle;
    public final ThemeTextView tvDeepSleepLabel;
    public final ThemeTextView tvSleepQualityTitle;
    public final ThemeTextView tvSleepEfficiency;
    public final ThemeTextView tvLightSleepLabel;
    public final ThemeTextView tvTotalSleep;
    public final ThemeTextView tvEfficiencyTitle;
    public final ThemeTextView tvDaySleepTotal;
    public final ThemeTextView tvDayDeepTime;
    public final ThemeTextView tvDayLightTime;
    public final ThemeTextView tvDayAwakeTime;
    public final ThemeTextView tvEndTimeLabel;
    public final ThemeTextView tvStartTimeLabel;
    public final ThemeTextView tvDayDeepPercent;
    public final ThemeTextView tvDayLightPercent;
    public final ThemeTextView tvDayAwakePercent;
    public final ThemeTextView tvEndTime;
    public final ThemeTextView tvAwakePercent;
    public final ThemeTextView tvAwakeTime;

    /**
     * Parameters are positional: the subclass passes cast array entries in exactly this order, and
     * since most share the type ThemeTextView, reordering or inserting a parameter here still
     * compiles but binds text views to the wrong fields unless the subclass call changes in step.
     */
    public FragmentSleepDeatailDayBinding(Object _bindingComponent, View _root, BarChart bcSleepDayLastSevenDay, DateSelectView dayPicker, ItemSelectSleepStateMoodBinding itemSelectSleepStateMoodBinding, ImageView ivBack, LinearLayout layoutHeader, LinearLayout lastSevenDayNapsLayout, RecyclerView rvSleepState, RecyclerView rvNaps, PieChart sleepPicChart, ThemeTextView tvStartTime, ThemeTextView tvDeepSleepTime, ThemeTextView tvDeepSleepPercent, ThemeTextView tvLightSleepTime, ThemeTextView tvLightSleepPercent, ThemeTextView tvSleepStructureTitle, ThemeTextView tvAwakeLabel, ThemeTextView tvTotalSleepTitle, ThemeTextView tvDaySleepTitle, ThemeTextView tvNapsTitle, ThemeTextView tvPreSleepStateTitle, ThemeTextView tvDeepSleepLabel, ThemeTextView tvSleepQualityTitle, ThemeTextView tvSleepEfficiency, ThemeTextView tvLightSleepLabel, ThemeTextView tvTotalSleep, ThemeTextView tvEfficiencyTitle, ThemeTextView tvDaySleepTotal, ThemeTextView tvDayDeepTime, ThemeTextView tvDayLightTime, ThemeTextView tvDayAwakeTime, ThemeTextView tvEndTimeLabel, ThemeTextView tvStartTimeLabel, ThemeTextView tvDayDeepPercent, ThemeTextView tvDayLightPercent, ThemeTextView tvDayAwakePercent, ThemeTextView tvEndTime, ThemeTextView tvAwakePercent, ThemeTextView tvAwakeTime) {
        // The third argument tells ViewDataBinding how many local fields it may observe; one slot
        // matches the single included binding, whose changes the subclass handles as local field
        // 0.
        super(_bindingComponent, _root, 1);
        // Assignments only copy references and make no null check, so whatever the subclass
        // passes, including null, is stored as is.
        this.bcSleepDayLastSevenDay = bcSleepDayLastSevenDay;
        this.dayPicker = dayPicker;
        // The argument itemSelectSleepStateMoodBinding is stored under the name stateLayout, the
        // name the subclass uses for it.
        this.stateLayout = itemSelectSleepStateMoodBinding;
        this.ivBack = ivBack;
        this.layoutHeader = layoutHeader;
        this.lastSevenDayNapsLayout = lastSevenDayNapsLayout;
        this.rvSleepState = rvSleepState;
        this.rvNaps = rvNaps;
        this.sleepPicChart = sleepPicChart;
        this.tvStartTime = tvStartTime;
        this.tvDeepSleepTime = tvDeepSleepTime;
        this.tvDeepSleepPercent = tvDeepSleepPercent;
        this.tvLightSleepTime = tvLightSleepTime;
        this.tvLightSleepPercent = tvLightSleepPercent;
        this.tvSleepStructureTitle = tvSleepStructureTitle;
        this.tvAwakeLabel = tvAwakeLabel;
        this.tvTotalSleepTitle = tvTotalSleepTitle;
        this.tvDaySleepTitle = tvDaySleepTitle;
        this.tvNapsTitle = tvNapsTitle;
        this.tvPreSleepStateTitle = tvPreSleepStateTitle;
        this.tvDeepSleepLabel = tvDeepSleepLabel;
        this.tvSleepQualityTitle = tvSleepQualityTitle;
        this.tvSleepEfficiency = tvSleepEfficiency;
        this.tvLightSleepLabel = tvLightSleepLabel;
        this.tvTotalSleep = tvTotalSleep;
        this.tvEfficiencyTitle = tvEfficiencyTitle;
        this.tvDaySleepTotal = tvDaySleepTotal;
        this.tvDayDeepTime = tvDayDeepTime;
        this.tvDayLightTime = tvDayLightTime;
        this.tvDayAwakeTime = tvDayAwakeTime;
        this.tvEndTimeLabel = tvEndTimeLabel;
        this.tvStartTimeLabel = tvStartTimeLabel;
        this.tvDayDeepPercent = tvDayDeepPercent;
        this.tvDayLightPercent = tvDayLightPercent;
        this.tvDayAwakePercent = tvDayAwakePercent;
        this.tvEndTime = tvEndTime;
        this.tvAwakePercent = tvAwakePercent;
        this.tvAwakeTime = tvAwakeTime;
    }
}
