/*
 * Keeps the monthly temperature-detail screen's bar chart, a Button, a date selector, a
 * LinearLayout and six themed text views as final fields. The generated subclass passes them once
 * to the protected constructor. That constructor registers the root with ViewDataBinding before
 * storing each reference. Fragment code reads the fields directly afterwards.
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
 * Views of layout/fragment_temp_deatail_month.xml; FragmentTempDeatailMonthBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentTempDeatailMonthBinding extends ViewDataBinding {

    /**
     * MPAndroidChart bar chart for the month, driven through that library's API.
     */
    public final BarChart bcTempMonthDetail;
    /**
     * btnDatePicker is a Button, so click listeners attach to it directly.
     */
    public final Button btnDatePicker;
    public final DateSelectView monthPicker;
    public final LinearLayout colorBar;
    public final ThemeTextView tvTempLabel;
    public final ThemeTextView tvAvgTemp;
    public final ThemeTextView tvTempTitle;
    public final ThemeTextView tvMaxTemp;
    public final ThemeTextView tvTempUnit;
    public final ThemeTextView tvMinTemp;

    /**
     * The six ThemeTextView parameters are adjacent and bound by position. Reordering them in the
     * subclass call compiles but mislabels values.
     */
    protected FragmentTempDeatailMonthBinding(Object _bindingComponent, View _root,
            BarChart bcTempMonthDetail, Button btnDatePicker, DateSelectView monthPicker,
            LinearLayout colorBar, ThemeTextView tvTempLabel, ThemeTextView tvAvgTemp,
            ThemeTextView tvTempTitle, ThemeTextView tvMaxTemp, ThemeTextView tvTempUnit,
            ThemeTextView tvMinTemp) {
        // Passes zero because there is no included child binding to observe.
        super(_bindingComponent, _root, 0);
        this.bcTempMonthDetail = bcTempMonthDetail;
        this.btnDatePicker = btnDatePicker;
        this.monthPicker = monthPicker;
        this.colorBar = colorBar;
        this.tvTempLabel = tvTempLabel;
        this.tvAvgTemp = tvAvgTemp;
        this.tvTempTitle = tvTempTitle;
        this.tvMaxTemp = tvMaxTemp;
        this.tvTempUnit = tvTempUnit;
        this.tvMinTemp = tvMinTemp;
    }
}
