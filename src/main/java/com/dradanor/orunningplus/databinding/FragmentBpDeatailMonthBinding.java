/*
 * Holds an AccumulationMonthView, a button, a date selector, a linear layout and four themed text
 * views of one inflated layout. A concrete subclass calls the protected constructor, which hands
 * the root to ViewDataBinding and stores each view in the final field of the same name.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.AccumulationMonthView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/fragment_bp_deatail_month.xml; FragmentBpDeatailMonthBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentBpDeatailMonthBinding extends ViewDataBinding {

    public final AccumulationMonthView bloodPressureMonthChart;
    public final Button autoTestSwitch;
    public final DateSelectView dateSwitch;
    public final LinearLayout bg;
    public final ThemeTextView tvPulseNum;
    public final ThemeTextView tvPulseUnit;
    public final ThemeTextView tvPulseNum1;
    public final ThemeTextView tvPulseUnit1;

    /**
     * The parameter list takes tvPulseNum1 and tvPulseUnit1 before tvPulseNum and tvPulseUnit, the
     * reverse of the field order. Callers must follow the parameter order, since the four share
     * one type and a mistake would still compile.
     */
    protected FragmentBpDeatailMonthBinding(Object _bindingComponent, View _root,
            AccumulationMonthView bloodPressureMonthChart, Button autoTestSwitch,
            DateSelectView dateSwitch, LinearLayout bg, ThemeTextView tvPulseNum1,
            ThemeTextView tvPulseUnit1, ThemeTextView tvPulseNum, ThemeTextView tvPulseUnit) {
        super(_bindingComponent, _root, 0);
        this.bloodPressureMonthChart = bloodPressureMonthChart;
        this.autoTestSwitch = autoTestSwitch;
        this.dateSwitch = dateSwitch;
        this.bg = bg;
        this.tvPulseNum = tvPulseNum;
        this.tvPulseUnit = tvPulseUnit;
        this.tvPulseNum1 = tvPulseNum1;
        this.tvPulseUnit1 = tvPulseUnit1;
    }
}
