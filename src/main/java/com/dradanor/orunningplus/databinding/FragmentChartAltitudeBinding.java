/*
 * Exposes a linear layout, a line chart and six themed text views of one inflated layout. A
 * concrete subclass finds the views and calls the protected constructor, which forwards the root
 * to ViewDataBinding and stores each view in a final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of layout/fragment_chart_altitude.xml; FragmentChartAltitudeBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentChartAltitudeBinding extends ViewDataBinding {

    /**
     * rootLayout is stored separately from the root view given to the base class; the constructor
     * never compares the two.
     */
    public final LinearLayout rootLayout;
    public final LineChart lcAltitudeChart;
    public final ThemeTextView ttvDropAltitude;
    public final ThemeTextView ttvDropAltitudeTitle;
    public final ThemeTextView ttvGoupAltitude;
    public final ThemeTextView ttvGoupAltitudeTitle;
    public final ThemeTextView ttvTitleAltitude;
    public final ThemeTextView ttvUnitAltitude;

    protected FragmentChartAltitudeBinding(Object _bindingComponent, View _root,
            LinearLayout rootLayout, LineChart lcAltitudeChart, ThemeTextView ttvDropAltitude,
            ThemeTextView ttvDropAltitudeTitle, ThemeTextView ttvGoupAltitude,
            ThemeTextView ttvGoupAltitudeTitle, ThemeTextView ttvTitleAltitude,
            ThemeTextView ttvUnitAltitude) {
        // 0 local fields: no observers are registered for this layout.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.lcAltitudeChart = lcAltitudeChart;
        this.ttvDropAltitude = ttvDropAltitude;
        this.ttvDropAltitudeTitle = ttvDropAltitudeTitle;
        this.ttvGoupAltitude = ttvGoupAltitude;
        this.ttvGoupAltitudeTitle = ttvGoupAltitudeTitle;
        this.ttvTitleAltitude = ttvTitleAltitude;
        this.ttvUnitAltitude = ttvUnitAltitude;
    }
}
