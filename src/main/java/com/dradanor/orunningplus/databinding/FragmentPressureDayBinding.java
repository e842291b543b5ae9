/*
 * Bundles the views of one layout as final fields: a BarChart and a PieChart from MPAndroidChart,
 * a Button, a DateSelectView, a header LinearLayout, 29 ThemeTextViews and four ProgressBars. The
 * constructor receives all 38 views, calls the base ViewDataBinding constructor, then assigns them
 * one by one in declaration order. Nothing here reads or formats data. Chart entries, text and
 * progress values are set by whoever holds the binding, and every later access goes through these
 * fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Views of layout/fragment_pressure_day.xml; FragmentPressureDayBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentPressureDayBinding extends ViewDataBinding {

    /**
     * The BarChart and PieChart are only stored here; their data, axes and styling are configured
     * on these references after binding.
     */
    public final BarChart bcDistanceDetail;
    public final Button measureButton;
    public final DateSelectView dateSelector;
    public final LinearLayout headerBackground;
    public final PieChart pieChart;
    /**
     * primaryText1 to primaryText12 and secondaryText1 to secondaryText10 are told apart only by
     * their number. Their names say nothing about content, so the number and its slot in the
     * constructor call are all that ties each field to a view.
     */
    public final ThemeTextView primaryText1;
    public final ThemeTextView primaryText2;
    public final ThemeTextView primaryText3;
    /**
     * rangeText, stressLevelText and avgValueText are the only descriptive text names before the
     * per-level block.
     */
    public final ThemeTextView rangeText;
    public final ThemeTextView stressLevelText;
    public final ThemeTextView avgValueText;
    public final ThemeTextView primaryText4;
    /**
     * The four per-level percent texts (high, medium, normal, relax) are interleaved with numbered
     * primary texts rather than grouped, following the constructor's order.
     */
    public final ThemeTextView highPercentText;
    public final ThemeTextView primaryText5;
    public final ThemeTextView primaryText6;
    public final ThemeTextView mediumPercentText;
    public final ThemeTextView primaryText7;
    public final ThemeTextView primaryText8;
    public final ThemeTextView primaryText9;
    public final ThemeTextView primaryText10;
    public final ThemeTextView normalPercentText;
    public final ThemeTextView primaryText11;
    public final ThemeTextView primaryText12;
    public final ThemeTextView relaxPercentText;
    public final ThemeTextView secondaryText1;
    public final ThemeTextView secondaryText2;
    public final ThemeTextView secondaryText3;
    /**
     * The four ProgressBars carry the same level names as the percent texts: high, medium, normal
     * and relax.
     */
    public final ProgressBar highProgress;
    public final ProgressBar mediumProgress;
    public final ProgressBar normalProgress;
    public final ProgressBar relaxProgress;
    public final ThemeTextView secondaryText4;
    public final ThemeTextView secondaryText5;
    public final ThemeTextView secondaryText6;
    public final ThemeTextView secondaryText7;
    public final ThemeTextView secondaryText8;
    public final ThemeTextView secondaryText9;
    public final ThemeTextView secondaryText10;

    /**
     * 29 of the 38 view parameters are ThemeTextView. A shifted or swapped argument in the caller
     * compiles without complaint and quietly binds numbered texts to the wrong views, so any edit
     * must keep this list and the caller's list in the same order.
     */
    protected FragmentPressureDayBinding(Object _bindingComponent, View _root,
            BarChart bcDistanceDetail, Button measureButton, DateSelectView dateSelector,
            LinearLayout headerBackground, PieChart pieChart, ThemeTextView primaryText1,
            ThemeTextView primaryText2, ThemeTextView primaryText3, ThemeTextView rangeText,
            ThemeTextView stressLevelText, ThemeTextView avgValueText, ThemeTextView primaryText4,
            ThemeTextView highPercentText, ThemeTextView primaryText5, ThemeTextView primaryText6,
            ThemeTextView mediumPercentText, ThemeTextView primaryText7,
            ThemeTextView primaryText8, ThemeTextView primaryText9, ThemeTextView primaryText10,
            ThemeTextView normalPercentText, ThemeTextView primaryText11,
            ThemeTextView primaryText12, ThemeTextView relaxPercentText,
            ThemeTextView secondaryText1, ThemeTextView secondaryText2,
            ThemeTextView secondaryText3, ProgressBar highProgress, ProgressBar mediumProgress,
            ProgressBar normalProgress, ProgressBar relaxProgress, ThemeTextView secondaryText4,
            ThemeTextView secondaryText5, ThemeTextView secondaryText6,
            ThemeTextView secondaryText7, ThemeTextView secondaryText8,
            ThemeTextView secondaryText9, ThemeTextView secondaryText10) {
        // A local field count of 0 reserves no observer slots in ViewDataBinding; no nested
        // binding is declared here.
        super(_bindingComponent, _root, 0);
        this.bcDistanceDetail = bcDistanceDetail;
        this.measureButton = measureButton;
        this.dateSelector = dateSelector;
        this.headerBackground = headerBackground;
        this.pieChart = pieChart;
        this.primaryText1 = primaryText1;
        this.primaryText2 = primaryText2;
        this.primaryText3 = primaryText3;
        this.rangeText = rangeText;
        this.stressLevelText = stressLevelText;
        this.avgValueText = avgValueText;
        this.primaryText4 = primaryText4;
        this.highPercentText = highPercentText;
        this.primaryText5 = primaryText5;
        this.primaryText6 = primaryText6;
        this.mediumPercentText = mediumPercentText;
        this.primaryText7 = primaryText7;
        this.primaryText8 = primaryText8;
        this.primaryText9 = primaryText9;
        this.primaryText10 = primaryText10;
        this.normalPercentText = normalPercentText;
        this.primaryText11 = primaryText11;
        this.primaryText12 = primaryText12;
        this.relaxPercentText = relaxPercentText;
        this.secondaryText1 = secondaryText1;
        this.secondaryText2 = secondaryText2;
        this.secondaryText3 = secondaryText3;
        // The progress bars are assigned between secondaryText3 and secondaryText4, matching their
        // slot in the parameter list rather than their type.
        this.highProgress = highProgress;
        this.mediumProgress = mediumProgress;
        this.normalProgress = normalProgress;
        this.relaxProgress = relaxProgress;
        this.secondaryText4 = secondaryText4;
        this.secondaryText5 = secondaryText5;
        this.secondaryText6 = secondaryText6;
        this.secondaryText7 = secondaryText7;
        this.secondaryText8 = secondaryText8;
        this.secondaryText9 = secondaryText9;
        // Every field is final, so a field added to the class but not assigned in this constructor
        // fails to compile instead of staying null.
        this.secondaryText10 = secondaryText10;
    }
}
