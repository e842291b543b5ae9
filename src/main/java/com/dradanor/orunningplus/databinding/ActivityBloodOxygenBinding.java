/*
 * Holds ten view references: an MPAndroidChart BarChart, a DateSelectView, a LinearLayout, six
 * ThemeTextViews for dates and values, and an included toolbar held as a nested binding. One local
 * field is declared to ViewDataBinding, for that binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of layout/activity_blood_oxygen.xml; ActivityBloodOxygenBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityBloodOxygenBinding extends ViewDataBinding {

    /**
     * An MPAndroidChart BarChart whose data, axes and refresh are all left to the caller.
     */
    public final BarChart barChart;
    public final DateSelectView dateSelector;
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout grayBackground;
    public final ThemeTextView tVItemHighDate;
    public final ThemeTextView tVItemLowDate;
    public final ThemeTextView tspo2rTitle;
    public final ThemeTextView tVItemCurrentDate;
    public final ThemeTextView tVValueLow;
    public final ThemeTextView tVValue;

    /**
     * Six ThemeTextView parameters come in a row, and their type does not check their order.
     */
    protected ActivityBloodOxygenBinding(Object _bindingComponent, View _root, BarChart barChart,
            DateSelectView dateSelector, ToolbarCommonBinding includeToolbar,
            LinearLayout grayBackground, ThemeTextView tVItemHighDate, ThemeTextView tVItemLowDate,
            ThemeTextView tspo2rTitle, ThemeTextView tVItemCurrentDate, ThemeTextView tVValueLow,
            ThemeTextView tVValue) {
        // One slot, matching includeToolbar.
        super(_bindingComponent, _root, 1);
        this.barChart = barChart;
        this.dateSelector = dateSelector;
        this.includeToolbar = includeToolbar;
        this.grayBackground = grayBackground;
        this.tVItemHighDate = tVItemHighDate;
        this.tVItemLowDate = tVItemLowDate;
        this.tspo2rTitle = tspo2rTitle;
        this.tVItemCurrentDate = tVItemCurrentDate;
        this.tVValueLow = tVValueLow;
        this.tVValue = tVValue;
    }
}
