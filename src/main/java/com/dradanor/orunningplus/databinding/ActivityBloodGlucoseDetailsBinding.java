/*
 * Holds fourteen view references: a DateSelectView, an MPAndroidChart LineChart, a LinearLayout, a
 * RecyclerView, average, highest and lowest value and title texts, header texts, and an included
 * toolbar held as a nested binding. ViewDataBinding is told of one local field, which matches that
 * nested binding. Chart data and list rows are supplied by the caller.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of layout/activity_blood_glucose_details.xml; ActivityBloodGlucoseDetailsBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityBloodGlucoseDetailsBinding extends ViewDataBinding {

    public final DateSelectView dateSwitch;
    public final ToolbarCommonBinding includeToolbar;
    /**
     * An MPAndroidChart LineChart. After the caller sets new data, it has to call invalidate() on
     * the chart for the new data to be drawn.
     */
    public final LineChart lcBloodGlucose;
    public final LinearLayout headerBackground;
    /**
     * The list view. Its rows need an adapter and a LayoutManager from the caller.
     */
    public final RecyclerView recyclerView;
    public final ThemeTextView tvAverageValue;
    public final ThemeTextView tvAverageTitle;
    public final ThemeTextView tvHighestValue;
    public final ThemeTextView tvHighestTitle;
    public final ThemeTextView tvTimeHeader;
    public final ThemeTextView tvLowestValue;
    public final ThemeTextView tvLowestTitle;
    public final ThemeTextView tvValueHeader;
    public final ThemeTextView tvRecordTitle;

    /**
     * Nine ThemeTextView parameters mix value, title and header fields, so a swap still compiles
     * but puts a title where a value belongs.
     */
    protected ActivityBloodGlucoseDetailsBinding(Object _bindingComponent, View _root,
            DateSelectView dateSwitch, ToolbarCommonBinding includeToolbar,
            LineChart lcBloodGlucose, LinearLayout headerBackground, RecyclerView recyclerView,
            ThemeTextView tvAverageValue, ThemeTextView tvAverageTitle,
            ThemeTextView tvHighestValue, ThemeTextView tvHighestTitle, ThemeTextView tvTimeHeader,
            ThemeTextView tvLowestValue, ThemeTextView tvLowestTitle, ThemeTextView tvValueHeader,
            ThemeTextView tvRecordTitle) {
        // One slot, for the includeToolbar binding.
        super(_bindingComponent, _root, 1);
        this.dateSwitch = dateSwitch;
        this.includeToolbar = includeToolbar;
        this.lcBloodGlucose = lcBloodGlucose;
        this.headerBackground = headerBackground;
        this.recyclerView = recyclerView;
        this.tvAverageValue = tvAverageValue;
        this.tvAverageTitle = tvAverageTitle;
        this.tvHighestValue = tvHighestValue;
        this.tvHighestTitle = tvHighestTitle;
        this.tvTimeHeader = tvTimeHeader;
        this.tvLowestValue = tvLowestValue;
        this.tvLowestTitle = tvLowestTitle;
        this.tvValueHeader = tvValueHeader;
        this.tvRecordTitle = tvRecordTitle;
    }
}
