/*
 * Gives fragment code direct, typed handles on one bar chart, one button, one date selector, one
 * linear layout and six themed text views of a single inflated layout, so no lookup by id is
 * needed when they are used. A concrete subclass finds the views and calls the protected
 * constructor. The constructor passes the root and binding component up to ViewDataBinding, then
 * stores each view in its field. The fields are final, so a binding stays tied to that one
 * inflation for its whole life.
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
 * Views of layout/fragment_blood_glucose_deatail_month.xml; FragmentBloodGlucoseDeatailMonthBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentBloodGlucoseDeatailMonthBinding extends ViewDataBinding {

    public final BarChart bcBloodGlucoseMonthDetail;
    public final Button datePickerView;
    public final DateSelectView monthSelector;
    public final LinearLayout backgroundView;
    public final ThemeTextView tvLabel2;
    public final ThemeTextView tvSummary2;
    public final ThemeTextView tvLabel3;
    public final ThemeTextView tvSummary3;
    public final ThemeTextView tvLabel1;
    public final ThemeTextView tvSummary1;

    protected FragmentBloodGlucoseDeatailMonthBinding(Object _bindingComponent, View _root,
            BarChart bcBloodGlucoseMonthDetail, Button datePickerView,
            DateSelectView monthSelector, LinearLayout backgroundView, ThemeTextView tvLabel2,
            ThemeTextView tvSummary2, ThemeTextView tvLabel3, ThemeTextView tvSummary3,
            ThemeTextView tvLabel1, ThemeTextView tvSummary1) {
        // The local field count of 0 means ViewDataBinding registers no observers here, so the
        // views change only through direct calls on these fields.
        super(_bindingComponent, _root, 0);
        this.bcBloodGlucoseMonthDetail = bcBloodGlucoseMonthDetail;
        this.datePickerView = datePickerView;
        this.monthSelector = monthSelector;
        this.backgroundView = backgroundView;
        this.tvLabel2 = tvLabel2;
        this.tvSummary2 = tvSummary2;
        this.tvLabel3 = tvLabel3;
        this.tvSummary3 = tvSummary3;
        this.tvLabel1 = tvLabel1;
        this.tvSummary1 = tvSummary1;
    }
}
