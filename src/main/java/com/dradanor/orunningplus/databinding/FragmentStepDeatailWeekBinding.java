/*
 * Exposes the weekly step-detail screen's bar chart, date selector, a LinearLayout and nine themed
 * text views as final fields. The generated subclass supplies them once through the protected
 * constructor. That constructor passes the root and binding component to ViewDataBinding first and
 * then stores each reference. Fragment code uses the fields directly; no other state is kept here.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of layout/fragment_step_deatail_week.xml; FragmentStepDeatailWeekBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentStepDeatailWeekBinding extends ViewDataBinding {

    /**
     * MPAndroidChart bar chart for the week view; entries and formatting go through that library's
     * API.
     */
    public final BarChart bcStepWeekDetail;
    /**
     * weekSelector has the same DateSelectView type that the day and month step bindings expose as
     * dsvDay and dsvMonth.
     */
    public final DateSelectView weekSelector;
    public final LinearLayout backgroundView;
    public final ThemeTextView tvGoalTitle;
    public final ThemeTextView tvGoalSteps;
    public final ThemeTextView tvStepUnit;
    public final ThemeTextView tvTotalTitle;
    public final ThemeTextView tvChartTitle;
    public final ThemeTextView tvAverageSteps;
    public final ThemeTextView tvAverageTitle;
    public final ThemeTextView tvUnitTitle;
    public final ThemeTextView tvTotalSteps;

    /**
     * Nine ThemeTextView parameters appear consecutively, so the subclass must pass them in
     * exactly this order. A mismatch still compiles but shows averages, totals or titles in the
     * wrong view.
     */
    protected FragmentStepDeatailWeekBinding(Object _bindingComponent, View _root,
            BarChart bcStepWeekDetail, DateSelectView weekSelector, LinearLayout backgroundView,
            ThemeTextView tvGoalTitle, ThemeTextView tvGoalSteps, ThemeTextView tvStepUnit,
            ThemeTextView tvTotalTitle, ThemeTextView tvChartTitle, ThemeTextView tvAverageSteps,
            ThemeTextView tvAverageTitle, ThemeTextView tvUnitTitle, ThemeTextView tvTotalSteps) {
        // Zero observed local fields, as there is no included child binding.
        super(_bindingComponent, _root, 0);
        this.bcStepWeekDetail = bcStepWeekDetail;
        this.weekSelector = weekSelector;
        this.backgroundView = backgroundView;
        this.tvGoalTitle = tvGoalTitle;
        this.tvGoalSteps = tvGoalSteps;
        this.tvStepUnit = tvStepUnit;
        this.tvTotalTitle = tvTotalTitle;
        this.tvChartTitle = tvChartTitle;
        this.tvAverageSteps = tvAverageSteps;
        this.tvAverageTitle = tvAverageTitle;
        this.tvUnitTitle = tvUnitTitle;
        this.tvTotalSteps = tvTotalSteps;
    }
}
