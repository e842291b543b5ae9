/*
 * Holds the views of the blood glucose day detail fragment: a Button, a DateSelectView, a
 * LineChart, a background layout, a RecyclerView and nine ThemeTextViews. The protected
 * constructor stores each view once in a public final field. No nested binding is held, so the
 * views are reached only through these fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of layout/fragment_blood_glucose_deatail_day.xml; FragmentBloodGlucoseDeatailDayBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentBloodGlucoseDeatailDayBinding extends ViewDataBinding {

    public final Button btnMeasure;
    public final DateSelectView dayTimeView;
    /**
     * LineChart comes from the MPAndroidChart library, and it shows its no-data text until data is
     * set on it.
     */
    public final LineChart lcBloodGlucose;
    public final LinearLayout llBackground;
    public final RecyclerView rvBloodGlucose;
    /**
     * Nine ThemeTextView fields follow, in the same order as the constructor's last nine
     * arguments. A swap between any two of those arguments would compile and misplace the text.
     */
    public final ThemeTextView tvAverageBloodGlucose;
    public final ThemeTextView tvAverageTitle;
    public final ThemeTextView tvMaxBloodGlucose;
    public final ThemeTextView tvMaxTitle;
    public final ThemeTextView tvMaxTime;
    public final ThemeTextView tvMinBloodGlucose;
    public final ThemeTextView tvMinTitle;
    public final ThemeTextView tvMinTime;
    public final ThemeTextView tvRecordTitle;

    protected FragmentBloodGlucoseDeatailDayBinding(Object _bindingComponent, View _root,
            Button btnMeasure, DateSelectView dayTimeView, LineChart lcBloodGlucose,
            LinearLayout llBackground, RecyclerView rvBloodGlucose,
            ThemeTextView tvAverageBloodGlucose, ThemeTextView tvAverageTitle,
            ThemeTextView tvMaxBloodGlucose, ThemeTextView tvMaxTitle, ThemeTextView tvMaxTime,
            ThemeTextView tvMinBloodGlucose, ThemeTextView tvMinTitle, ThemeTextView tvMinTime,
            ThemeTextView tvRecordTitle) {
        // The local field count is 0, since no nested binding is declared.
        super(_bindingComponent, _root, 0);
        this.btnMeasure = btnMeasure;
        this.dayTimeView = dayTimeView;
        this.lcBloodGlucose = lcBloodGlucose;
        this.llBackground = llBackground;
        this.rvBloodGlucose = rvBloodGlucose;
        this.tvAverageBloodGlucose = tvAverageBloodGlucose;
        this.tvAverageTitle = tvAverageTitle;
        this.tvMaxBloodGlucose = tvMaxBloodGlucose;
        this.tvMaxTitle = tvMaxTitle;
        this.tvMaxTime = tvMaxTime;
        this.tvMinBloodGlucose = tvMinBloodGlucose;
        this.tvMinTitle = tvMinTitle;
        this.tvMinTime = tvMinTime;
        this.tvRecordTitle = tvRecordTitle;
    }
}
