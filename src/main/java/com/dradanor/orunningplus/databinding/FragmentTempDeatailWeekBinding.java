/*
 * Holds the weekly temperature-detail screen's bar chart, a Button, a date selector, a
 * LinearLayout and six themed text views in public final fields. The generated subclass locates
 * the views and supplies them once through the protected constructor. That constructor forwards
 * the root to ViewDataBinding and then assigns each field. The references stay fixed for the life
 * of the binding.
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
 * Views of layout/fragment_temp_deatail_week.xml; FragmentTempDeatailWeekBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentTempDeatailWeekBinding extends ViewDataBinding {

    /**
     * MPAndroidChart bar chart for the week, set up through that library's API.
     */
    public final BarChart bcTempWeekDetail;
    public final Button btnTempAction;
    public final DateSelectView weekTimeView;
    public final LinearLayout tempWeekBackground;
    public final ThemeTextView tvTempAvgTitle;
    public final ThemeTextView tvTempAvg;
    public final ThemeTextView tvTempMaxTitle;
    public final ThemeTextView tvTempMax;
    public final ThemeTextView tvTempMinTitle;
    public final ThemeTextView tvTempMin;

    /**
     * The six ThemeTextView parameters alternate title and value for average, maximum and minimum.
     * A title passed where a value belongs compiles, yet puts the number into the label view.
     */
    protected FragmentTempDeatailWeekBinding(Object _bindingComponent, View _root,
            BarChart bcTempWeekDetail, Button btnTempAction, DateSelectView weekTimeView,
            LinearLayout tempWeekBackground, ThemeTextView tvTempAvgTitle, ThemeTextView tvTempAvg,
            ThemeTextView tvTempMaxTitle, ThemeTextView tvTempMax, ThemeTextView tvTempMinTitle,
            ThemeTextView tvTempMin) {
        // A count of zero means no included binding is tracked.
        super(_bindingComponent, _root, 0);
        this.bcTempWeekDetail = bcTempWeekDetail;
        this.btnTempAction = btnTempAction;
        this.weekTimeView = weekTimeView;
        this.tempWeekBackground = tempWeekBackground;
        this.tvTempAvgTitle = tvTempAvgTitle;
        this.tvTempAvg = tvTempAvg;
        this.tvTempMaxTitle = tvTempMaxTitle;
        this.tvTempMax = tvTempMax;
        this.tvTempMinTitle = tvTempMinTitle;
        this.tvTempMin = tvTempMin;
    }
}
