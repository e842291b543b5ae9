/*
 * Holds the views of one layout as final fields: a BarChart, a Button, a DateSelectView, a root
 * LinearLayout, a PieChart, 22 ThemeTextViews and four ProgressBars. The constructor takes all 31
 * views in one call, runs the base ViewDataBinding constructor, then stores each one. Data for the
 * charts, texts and bars is applied by the code holding the binding. Every field name ends in
 * Month except rootLayout, which helps keep these references apart from similarly named ones in
 * the day and week bindings.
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
 * Views of layout/fragment_pressure_month.xml; FragmentPressureMonthBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentPressureMonthBinding extends ViewDataBinding {

    /**
     * bcDistanceDetailMonth and pieChartMonth are MPAndroidChart views; this class only holds
     * them.
     */
    public final BarChart bcDistanceDetailMonth;
    public final Button btnMeasurePressureMonth;
    public final DateSelectView dsvMonth;
    public final LinearLayout rootLayout;
    public final PieChart pieChartMonth;
    /**
     * The ThemeTextView fields are declared in alphabetical order, and the constructor takes them
     * in the same order, which makes it easy to check an argument list against this block.
     */
    public final ThemeTextView tvDistanceGoalProportionMonth;
    public final ThemeTextView tvDistanceMonth;
    public final ThemeTextView tvDistanceUnitMonth;
    public final ThemeTextView tvGoalProportionMonth;
    public final ThemeTextView tvHomeStressMonth;
    public final ThemeTextView tvProportionMonth;
    public final ThemeTextView tvStressHigh2Month;
    public final ThemeTextView tvStressHighMonth;
    /**
     * Scope texts exist for four levels (High, Medium, Normal, Relax), while chart texts exist
     * only for Medium, Normal and Relax, so the two groups cannot be walked in parallel by level
     * name.
     */
    public final ThemeTextView tvStressHighScopeMonth;
    public final ThemeTextView tvStressMedium2Month;
    public final ThemeTextView tvStressMediumChartMonth;
    /**
     * tvStressMediumHighMonth sits among the Medium texts because of alphabetical order; its name
     * mixes two level words.
     */
    public final ThemeTextView tvStressMediumHighMonth;
    public final ThemeTextView tvStressMediumMonth;
    public final ThemeTextView tvStressMediumScopeMonth;
    public final ThemeTextView tvStressNormal2Month;
    public final ThemeTextView tvStressNormalChartMonth;
    public final ThemeTextView tvStressNormalMonth;
    public final ThemeTextView tvStressNormalScopeMonth;
    public final ThemeTextView tvStressRelaxChartMonth;
    public final ThemeTextView tvStressRelaxScopeMonth;
    /**
     * tvWrapContentMonth and tvWrapContent2Month share the WrapContent name with the fourth
     * progress bar, verWrapContentMonth.
     */
    public final ThemeTextView tvWrapContent2Month;
    public final ThemeTextView tvWrapContentMonth;
    /**
     * Three progress bars are named for the High, Medium and Normal levels; the fourth is
     * verWrapContentMonth.
     */
    public final ProgressBar verStressHighMonth;
    public final ProgressBar verStressMediumMonth;
    public final ProgressBar verStressNormalMonth;
    public final ProgressBar verWrapContentMonth;

    /**
     * All 22 text parameters share the ThemeTextView type, so the compiler accepts any permutation
     * of them. The caller's argument order is the only thing mapping each text field to its view.
     */
    protected FragmentPressureMonthBinding(Object _bindingComponent, View _root,
            BarChart bcDistanceDetailMonth, Button btnMeasurePressureMonth,
            DateSelectView dsvMonth, LinearLayout rootLayout, PieChart pieChartMonth,
            ThemeTextView tvDistanceGoalProportionMonth, ThemeTextView tvDistanceMonth,
            ThemeTextView tvDistanceUnitMonth, ThemeTextView tvGoalProportionMonth,
            ThemeTextView tvHomeStressMonth, ThemeTextView tvProportionMonth,
            ThemeTextView tvStressHigh2Month, ThemeTextView tvStressHighMonth,
            ThemeTextView tvStressHighScopeMonth, ThemeTextView tvStressMedium2Month,
            ThemeTextView tvStressMediumChartMonth, ThemeTextView tvStressMediumHighMonth,
            ThemeTextView tvStressMediumMonth, ThemeTextView tvStressMediumScopeMonth,
            ThemeTextView tvStressNormal2Month, ThemeTextView tvStressNormalChartMonth,
            ThemeTextView tvStressNormalMonth, ThemeTextView tvStressNormalScopeMonth,
            ThemeTextView tvStressRelaxChartMonth, ThemeTextView tvStressRelaxScopeMonth,
            ThemeTextView tvWrapContent2Month, ThemeTextView tvWrapContentMonth,
            ProgressBar verStressHighMonth, ProgressBar verStressMediumMonth,
            ProgressBar verStressNormalMonth, ProgressBar verWrapContentMonth) {
        // 0 local fields: no nested binding or observable field slot is needed by this class.
        super(_bindingComponent, _root, 0);
        this.bcDistanceDetailMonth = bcDistanceDetailMonth;
        this.btnMeasurePressureMonth = btnMeasurePressureMonth;
        this.dsvMonth = dsvMonth;
        this.rootLayout = rootLayout;
        this.pieChartMonth = pieChartMonth;
        this.tvDistanceGoalProportionMonth = tvDistanceGoalProportionMonth;
        this.tvDistanceMonth = tvDistanceMonth;
        this.tvDistanceUnitMonth = tvDistanceUnitMonth;
        this.tvGoalProportionMonth = tvGoalProportionMonth;
        this.tvHomeStressMonth = tvHomeStressMonth;
        this.tvProportionMonth = tvProportionMonth;
        this.tvStressHigh2Month = tvStressHigh2Month;
        this.tvStressHighMonth = tvStressHighMonth;
        this.tvStressHighScopeMonth = tvStressHighScopeMonth;
        this.tvStressMedium2Month = tvStressMedium2Month;
        this.tvStressMediumChartMonth = tvStressMediumChartMonth;
        this.tvStressMediumHighMonth = tvStressMediumHighMonth;
        this.tvStressMediumMonth = tvStressMediumMonth;
        this.tvStressMediumScopeMonth = tvStressMediumScopeMonth;
        this.tvStressNormal2Month = tvStressNormal2Month;
        this.tvStressNormalChartMonth = tvStressNormalChartMonth;
        this.tvStressNormalMonth = tvStressNormalMonth;
        this.tvStressNormalScopeMonth = tvStressNormalScopeMonth;
        this.tvStressRelaxChartMonth = tvStressRelaxChartMonth;
        this.tvStressRelaxScopeMonth = tvStressRelaxScopeMonth;
        this.tvWrapContent2Month = tvWrapContent2Month;
        this.tvWrapContentMonth = tvWrapContentMonth;
        this.verStressHighMonth = verStressHighMonth;
        this.verStressMediumMonth = verStressMediumMonth;
        this.verStressNormalMonth = verStressNormalMonth;
        // The last assignment; since every field is final, each must be assigned exactly once in
        // this constructor or compilation fails.
        this.verWrapContentMonth = verWrapContentMonth;
    }
}
