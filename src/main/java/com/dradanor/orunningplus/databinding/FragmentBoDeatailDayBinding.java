/*
 * Stores a button, a bar chart, a date selector, a linear layout, a plain View and six themed text
 * views from one inflated layout in public final fields. A concrete subclass locates the views and
 * calls the protected constructor, which hands the root and binding component to ViewDataBinding
 * and then stores each view. The final fields keep the binding tied to that one inflation.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of layout/fragment_bo_deatail_day.xml; FragmentBoDeatailDayBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentBoDeatailDayBinding extends ViewDataBinding {

    public final Button btnMeasure;
    public final BarChart chartDataDetailsDay;
    public final DateSelectView dateSelector;
    public final LinearLayout layoutBackground;
    /**
     * Typed only as View, so callers reach nothing beyond the View API without a cast.
     */
    public final View viewDivider;
    public final ThemeTextView tvMaxHint;
    public final ThemeTextView tvMinHint;
    public final ThemeTextView tvMaxTitle;
    public final ThemeTextView tvMinTitle;
    public final ThemeTextView tvMaxValue;
    public final ThemeTextView tvMinValue;

    protected FragmentBoDeatailDayBinding(Object _bindingComponent, View _root, Button btnMeasure,
            BarChart chartDataDetailsDay, DateSelectView dateSelector,
            LinearLayout layoutBackground, View viewDivider, ThemeTextView tvMaxHint,
            ThemeTextView tvMinHint, ThemeTextView tvMaxTitle, ThemeTextView tvMinTitle,
            ThemeTextView tvMaxValue, ThemeTextView tvMinValue) {
        // A local field count of 0 means no observers are registered; whatever the views show
        // comes from direct calls on these fields.
        super(_bindingComponent, _root, 0);
        this.btnMeasure = btnMeasure;
        this.chartDataDetailsDay = chartDataDetailsDay;
        this.dateSelector = dateSelector;
        this.layoutBackground = layoutBackground;
        this.viewDivider = viewDivider;
        this.tvMaxHint = tvMaxHint;
        this.tvMinHint = tvMinHint;
        this.tvMaxTitle = tvMaxTitle;
        this.tvMinTitle = tvMinTitle;
        this.tvMaxValue = tvMaxValue;
        this.tvMinValue = tvMinValue;
    }
}
