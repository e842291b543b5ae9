/*
 * Holds a linear layout, a line chart and five themed text views of one inflated layout. A
 * concrete subclass locates them and calls the protected constructor once. The constructor
 * forwards the root to ViewDataBinding and stores each view in a final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of layout/fragment_chart_cadence.xml; FragmentChartCadenceBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentChartCadenceBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    /**
     * A LineChart from the charting library, so it takes LineData through setData.
     */
    public final LineChart lcCadenceChart;
    public final ThemeTextView ttvAvgCadence;
    public final ThemeTextView ttvAvgCadenceTitle;
    public final ThemeTextView ttvFastCadence;
    public final ThemeTextView ttvFastCadenceTitle;
    public final ThemeTextView ttvTitleCadence;

    protected FragmentChartCadenceBinding(Object _bindingComponent, View _root,
            LinearLayout rootLayout, LineChart lcCadenceChart, ThemeTextView ttvAvgCadence,
            ThemeTextView ttvAvgCadenceTitle, ThemeTextView ttvFastCadence,
            ThemeTextView ttvFastCadenceTitle, ThemeTextView ttvTitleCadence) {
        // With 0 local fields, the base class observes nothing here.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.lcCadenceChart = lcCadenceChart;
        this.ttvAvgCadence = ttvAvgCadence;
        this.ttvAvgCadenceTitle = ttvAvgCadenceTitle;
        this.ttvFastCadence = ttvFastCadence;
        this.ttvFastCadenceTitle = ttvFastCadenceTitle;
        this.ttvTitleCadence = ttvTitleCadence;
    }
}
