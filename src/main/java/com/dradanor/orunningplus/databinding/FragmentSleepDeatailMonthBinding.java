/*
 * Stores the views of one layout in final fields: a BarChart, a DateSelectView, two LinearLayouts,
 * a RecyclerView, seven ThemeTextViews and two nested bindings. The constructor receives them in
 * declaration order, calls the base ViewDataBinding constructor with a local field count of 2,
 * then assigns each field once. The nested bindings, layoutSleepTime and layoutSleepState, are
 * binding objects, so their own views are reached through those fields rather than directly.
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
 * Views of layout/fragment_sleep_deatail_month.xml; FragmentSleepDeatailMonthBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentSleepDeatailMonthBinding extends ViewDataBinding {

    public final BarChart bcSleepDayLastSevenMonth;
    public final DateSelectView monthTimeBar;
    /**
     * layoutSleepTime and layoutSleepState hold ItemSleepPresleepBinding and
     * ItemSleepPresleepStateWakingBinding objects, not Views; access their views as
     * layoutSleepTime.<field>.
     */
    public final ItemSleepPresleepBinding layoutSleepTime;
    public final ItemSleepPresleepStateWakingBinding layoutSleepState;
    public final LinearLayout view1;
    public final LinearLayout viewSleepBackground;
    /**
     * rvPresleepState is a RecyclerView; its adapter and items are set on this reference.
     */
    public final RecyclerView rvPresleepState;
    public final ThemeTextView tvSleepGoalPercent;
    public final ThemeTextView tvSleepDuration;
    public final ThemeTextView tvSleepTitle;
    public final ThemeTextView tvGoalTitle;
    public final ThemeTextView tvSleepDurationHint;
    public final ThemeTextView tvChartTitle;
    public final ThemeTextView tvStateTitle;

    /**
     * The seven ThemeTextView parameters are interchangeable to the compiler, so the caller's
     * argument order alone decides which text each field reaches.
     */
    protected FragmentSleepDeatailMonthBinding(Object _bindingComponent, View _root,
            BarChart bcSleepDayLastSevenMonth, DateSelectView monthTimeBar,
            ItemSleepPresleepBinding layoutSleepTime,
            ItemSleepPresleepStateWakingBinding layoutSleepState, LinearLayout view1,
            LinearLayout viewSleepBackground, RecyclerView rvPresleepState,
            ThemeTextView tvSleepGoalPercent, ThemeTextView tvSleepDuration,
            ThemeTextView tvSleepTitle, ThemeTextView tvGoalTitle,
            ThemeTextView tvSleepDurationHint, ThemeTextView tvChartTitle,
            ThemeTextView tvStateTitle) {
        // The 2 here sizes the base class's local field observer slots, matching the two nested
        // binding fields.
        super(_bindingComponent, _root, 2);
        this.bcSleepDayLastSevenMonth = bcSleepDayLastSevenMonth;
        this.monthTimeBar = monthTimeBar;
        this.layoutSleepTime = layoutSleepTime;
        this.layoutSleepState = layoutSleepState;
        this.view1 = view1;
        this.viewSleepBackground = viewSleepBackground;
        this.rvPresleepState = rvPresleepState;
        this.tvSleepGoalPercent = tvSleepGoalPercent;
        this.tvSleepDuration = tvSleepDuration;
        this.tvSleepTitle = tvSleepTitle;
        this.tvGoalTitle = tvGoalTitle;
        this.tvSleepDurationHint = tvSleepDurationHint;
        this.tvChartTitle = tvChartTitle;
        this.tvStateTitle = tvStateTitle;
    }
}
