/*
 * Holds typed references to the bar chart, button, date selector, linear layout and six themed
 * text views of one inflated layout. A concrete subclass locates the views and calls the protected
 * constructor once. The constructor forwards the root to ViewDataBinding and stores each view
 * under the field of the same name.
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
 * Views of layout/fragment_blood_glucose_deatail_week.xml; FragmentBloodGlucoseDeatailWeekBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentBloodGlucoseDeatailWeekBinding extends ViewDataBinding {

    public final BarChart bcBloodGlucoseWeekDetail;
    public final Button modTitleBar;
    public final DateSelectView calendarView;
    public final LinearLayout bf7MinLay;
    public final ThemeTextView bf30AvgText;
    public final ThemeTextView bfAvgText;
    public final ThemeTextView bf180AvgText;
    public final ThemeTextView bfMaxText;
    public final ThemeTextView bf7MinText;
    public final ThemeTextView bfMinText;

    /**
     * Six of the parameters share the ThemeTextView type and sit side by side, so a caller that
     * passes them in another order still compiles and silently puts each text view into the wrong
     * field.
     */
    protected FragmentBloodGlucoseDeatailWeekBinding(Object _bindingComponent, View _root,
            BarChart bcBloodGlucoseWeekDetail, Button modTitleBar, DateSelectView calendarView,
            LinearLayout bf7MinLay, ThemeTextView bf30AvgText, ThemeTextView bfAvgText,
            ThemeTextView bf180AvgText, ThemeTextView bfMaxText, ThemeTextView bf7MinText,
            ThemeTextView bfMinText) {
        // With 0 local fields, ViewDataBinding sets up no change observers for this layout.
        super(_bindingComponent, _root, 0);
        this.bcBloodGlucoseWeekDetail = bcBloodGlucoseWeekDetail;
        this.modTitleBar = modTitleBar;
        this.calendarView = calendarView;
        this.bf7MinLay = bf7MinLay;
        this.bf30AvgText = bf30AvgText;
        this.bfAvgText = bfAvgText;
        this.bf180AvgText = bf180AvgText;
        this.bfMaxText = bfMaxText;
        this.bf7MinText = bf7MinText;
        this.bfMinText = bfMinText;
    }
}
