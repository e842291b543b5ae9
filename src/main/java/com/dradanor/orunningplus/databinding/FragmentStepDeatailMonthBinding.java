/*
 * Keeps the monthly step-detail screen's bar chart, date selector, LinearLayout and nine themed
 * text views as public final fields. The generated subclass finds each view and passes it to the
 * protected constructor. The constructor registers the root and binding component with
 * ViewDataBinding before storing the references. After that, the fields serve only as direct
 * handles for fragment code.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of layout/fragment_step_deatail_month.xml; FragmentStepDeatailMonthBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentStepDeatailMonthBinding extends ViewDataBinding {

    /**
     * An MPAndroidChart BarChart, driven through that library's data and axis API like the bar
     * charts in the day and week step bindings.
     */
    public final BarChart bcStepMonthDetail;
    public final DateSelectView dsvMonth;
    public final LinearLayout rootLayout;
    public final ThemeTextView tvDailGoalStep;
    public final ThemeTextView tvGoalStep;
    public final ThemeTextView tvStep;
    public final ThemeTextView tvStepGoalProportion;
    public final ThemeTextView tvStepMonth;
    /**
     * tvStepsMobth2Step, tvStepsMonth and tvStepsMonth2 are three separate views whose names
     * differ only slightly, so the exact field name decides which one is written.
     */
    public final ThemeTextView tvStepsMobth2Step;
    public final ThemeTextView tvStepsMonth;
    public final ThemeTextView tvStepsMonth2;
    public final ThemeTextView tvTotalStep;

    /**
     * The nine ThemeTextView parameters follow one another and are bound by position alone. A swap
     * between any two of them compiles without error but shows values in the wrong views.
     */
    protected FragmentStepDeatailMonthBinding(Object _bindingComponent, View _root,
            BarChart bcStepMonthDetail, DateSelectView dsvMonth, LinearLayout rootLayout,
            ThemeTextView tvDailGoalStep, ThemeTextView tvGoalStep, ThemeTextView tvStep,
            ThemeTextView tvStepGoalProportion, ThemeTextView tvStepMonth,
            ThemeTextView tvStepsMobth2Step, ThemeTextView tvStepsMonth,
            ThemeTextView tvStepsMonth2, ThemeTextView tvTotalStep) {
        // Java requires this call before the final fields are assigned. The zero count reflects
        // that no included binding is observed here.
        super(_bindingComponent, _root, 0);
        this.bcStepMonthDetail = bcStepMonthDetail;
        this.dsvMonth = dsvMonth;
        this.rootLayout = rootLayout;
        this.tvDailGoalStep = tvDailGoalStep;
        this.tvGoalStep = tvGoalStep;
        this.tvStep = tvStep;
        this.tvStepGoalProportion = tvStepGoalProportion;
        this.tvStepMonth = tvStepMonth;
        this.tvStepsMobth2Step = tvStepsMobth2Step;
        this.tvStepsMonth = tvStepsMonth;
        this.tvStepsMonth2 = tvStepsMonth2;
        this.tvTotalStep = tvTotalStep;
    }
}
