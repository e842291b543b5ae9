/*
 * Keeps a button, a bar chart, a date selector, a linear layout, a plain View and six themed text
 * views of one inflated layout in final fields set once by the protected constructor. A concrete
 * subclass finds the views and passes them in declaration order. The constructor hands the root to
 * ViewDataBinding and stores each view under the field with the parameter's name.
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
 * Views of layout/fragment_bo_deatail_week.xml; FragmentBoDeatailWeekBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentBoDeatailWeekBinding extends ViewDataBinding {

    /**
     * This field is a Button, and lineChart below is a BarChart; code using them gets the API of
     * those declared types.
     */
    public final Button tvTemperature;
    public final BarChart lineChart;
    public final DateSelectView inwrap;
    public final LinearLayout cslBackground;
    public final View topLine;
    public final ThemeTextView tvValueDescribe;
    public final ThemeTextView tvValueUnits;
    public final ThemeTextView tvValueRange;
    public final ThemeTextView tvValue;
    public final ThemeTextView tvHighRange;
    public final ThemeTextView tvLowRange;

    protected FragmentBoDeatailWeekBinding(Object _bindingComponent, View _root,
            Button tvTemperature, BarChart lineChart, DateSelectView inwrap,
            LinearLayout cslBackground, View topLine, ThemeTextView tvValueDescribe,
            ThemeTextView tvValueUnits, ThemeTextView tvValueRange, ThemeTextView tvValue,
            ThemeTextView tvHighRange, ThemeTextView tvLowRange) {
        // A local field count of 0 registers no observers on the base class.
        super(_bindingComponent, _root, 0);
        this.tvTemperature = tvTemperature;
        this.lineChart = lineChart;
        this.inwrap = inwrap;
        this.cslBackground = cslBackground;
        this.topLine = topLine;
        this.tvValueDescribe = tvValueDescribe;
        this.tvValueUnits = tvValueUnits;
        this.tvValueRange = tvValueRange;
        this.tvValue = tvValue;
        this.tvHighRange = tvHighRange;
        this.tvLowRange = tvLowRange;
    }
}
