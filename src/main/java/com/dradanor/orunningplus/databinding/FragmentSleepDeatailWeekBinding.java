/*
 * Holds fixed, typed handles to the widgets of the weekly sleep-detail screen and to two nested
 * child bindings, so fragment code reads them as plain fields instead of looking views up by id.
 * The generated subclass locates every view once and passes it to the protected constructor. That
 * constructor first hands the root and binding component to ViewDataBinding, then stores each
 * argument in its matching final field. The references never change after construction.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of layout/fragment_sleep_deatail_week.xml; FragmentSleepDeatailWeekBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentSleepDeatailWeekBinding extends ViewDataBinding {

    public final BarChart bcSleepDayLastSevenWeek;
    public final DateSelectView dsvWeek;
    /**
     * sleepT and stateMoodBindingWeek are binding objects for included layouts, not views. Their
     * own widgets are reached through their fields, for example sleepT followed by one of that
     * binding's view fields.
     */
    public final ItemSelectSleepStateMoodWeekBinding sleepT;
    public final ItemSleepPresleepBinding stateMoodBindingWeek;
    public final LinearLayout view1;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerViewChart;
    public final ThemeTextView tvSleepAvg;
    public final ThemeTextView tvSleepDetailsGoal;
    public final ThemeTextView tvSleepDetailsTime;
    public final ThemeTextView tvSleepTotalTimeLastSevenWeekDeep;
    public final ThemeTextView tvSleepTotalTimeLastSevenWeekLight;
    public final ThemeTextView tvSleepTotalTimeLastSevenWeekWake;
    public final ThemeTextView tvSleepWeekPresleepState;

    /**
     * Arguments are matched to fields purely by position, and the seven ThemeTextView parameters
     * sit side by side. Swapping two of them here, or in the subclass call, would still compile
     * but attach each field to the wrong text view.
     */
    protected FragmentSleepDeatailWeekBinding(Object _bindingComponent, View _root,
            BarChart bcSleepDayLastSevenWeek, DateSelectView dsvWeek,
            ItemSelectSleepStateMoodWeekBinding sleepT,
            ItemSleepPresleepBinding stateMoodBindingWeek, LinearLayout view1,
            LinearLayout rootLayout, RecyclerView recyclerViewChart, ThemeTextView tvSleepAvg,
            ThemeTextView tvSleepDetailsGoal, ThemeTextView tvSleepDetailsTime,
            ThemeTextView tvSleepTotalTimeLastSevenWeekDeep,
            ThemeTextView tvSleepTotalTimeLastSevenWeekLight,
            ThemeTextView tvSleepTotalTimeLastSevenWeekWake,
            ThemeTextView tvSleepWeekPresleepState) {
        // The last argument is the local field count, and ViewDataBinding sizes its table of
        // observed local fields from it. Here it equals the two included bindings declared above.
        super(_bindingComponent, _root, 2);
        this.bcSleepDayLastSevenWeek = bcSleepDayLastSevenWeek;
        this.dsvWeek = dsvWeek;
        this.sleepT = sleepT;
        this.stateMoodBindingWeek = stateMoodBindingWeek;
        this.view1 = view1;
        this.rootLayout = rootLayout;
        this.recyclerViewChart = recyclerViewChart;
        this.tvSleepAvg = tvSleepAvg;
        this.tvSleepDetailsGoal = tvSleepDetailsGoal;
        this.tvSleepDetailsTime = tvSleepDetailsTime;
        this.tvSleepTotalTimeLastSevenWeekDeep = tvSleepTotalTimeLastSevenWeekDeep;
        this.tvSleepTotalTimeLastSevenWeekLight = tvSleepTotalTimeLastSevenWeekLight;
        this.tvSleepTotalTimeLastSevenWeekWake = tvSleepTotalTimeLastSevenWeekWake;
        this.tvSleepWeekPresleepState = tvSleepWeekPresleepState;
    }
}
