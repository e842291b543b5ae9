/*
 * Exposes a date selector, a line chart, a linear layout, three relative layouts and one themed
 * text view of one inflated layout. The protected constructor passes the root and binding
 * component to ViewDataBinding and then stores each view in a final field, so the binding refers
 * to those views for as long as it lives.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of layout/fragment_body_composition_deatail_month.xml; FragmentBodyCompositionDeatailMonthBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentBodyCompositionDeatailMonthBinding extends ViewDataBinding {

    public final DateSelectView monthTimeView;
    public final LineChart lcBodyCompositionMonth;
    public final LinearLayout viewBackground;
    /**
     * btnReport, btnBack and viewTitle are all RelativeLayouts, not buttons, and arrive side by
     * side; the order at the call site alone decides which view lands in which field.
     */
    public final RelativeLayout btnReport;
    public final RelativeLayout btnBack;
    public final RelativeLayout viewTitle;
    public final ThemeTextView tvUnit;

    protected FragmentBodyCompositionDeatailMonthBinding(Object _bindingComponent, View _root,
            DateSelectView monthTimeView, LineChart lcBodyCompositionMonth,
            LinearLayout viewBackground, RelativeLayout btnReport, RelativeLayout btnBack,
            RelativeLayout viewTitle, ThemeTextView tvUnit) {
        super(_bindingComponent, _root, 0);
        this.monthTimeView = monthTimeView;
        this.lcBodyCompositionMonth = lcBodyCompositionMonth;
        this.viewBackground = viewBackground;
        this.btnReport = btnReport;
        this.btnBack = btnBack;
        this.viewTitle = viewTitle;
        this.tvUnit = tvUnit;
    }
}
