/*
 * Stores typed references to the daily step-detail screen's bar chart, date selector, a
 * LinearLayout and seven themed text views. The generated subclass fills them in once through the
 * protected constructor. The fields are public and final, so callers read them directly, and they
 * point at the same views for the binding's whole life.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of layout/fragment_step_deatail_day.xml; FragmentStepDeatailDayBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentStepDeatailDayBinding extends ViewDataBinding {

    /**
     * BarChart is the MPAndroidChart bar chart, so axes, data sets and refreshes are applied to
     * this field through that library's API.
     */
    public final BarChart bcStepDetail;
    public final DateSelectView dsvDay;
    public final LinearLayout rootLayout;
    public final ThemeTextView tvDailGoalStep;
    public final ThemeTextView tvGoalStep;
    public final ThemeTextView tvGoalStrStep;
    public final ThemeTextView tvStep;
    public final ThemeTextView tvStepGoalProportion;
    public final ThemeTextView tvStepsDay;
    public final ThemeTextView tvStepsDay2;

    /**
     * The seven ThemeTextView parameters come in a row, and only their order links each to its
     * field. The subclass call and this list must therefore stay in the same order.
     */
    protected FragmentStepDeatailDayBinding(Object _bindingComponent, View _root,
            BarChart bcStepDetail, DateSelectView dsvDay, LinearLayout rootLayout,
            ThemeTextView tvDailGoalStep, ThemeTextView tvGoalStep, ThemeTextView tvGoalStrStep,
            ThemeTextView tvStep, ThemeTextView tvStepGoalProportion, ThemeTextView tvStepsDay,
            ThemeTextView tvStepsDay2) {
        // Passes zero as the observed field count because this binding declares no included child
        // binding.
        super(_bindingComponent, _root, 0);
        this.bcStepDetail = bcStepDetail;
        this.dsvDay = dsvDay;
        this.rootLayout = rootLayout;
        this.tvDailGoalStep = tvDailGoalStep;
        this.tvGoalStep = tvGoalStep;
        this.tvGoalStrStep = tvGoalStrStep;
        this.tvStep = tvStep;
        this.tvStepGoalProportion = tvStepGoalProportion;
        this.tvStepsDay = tvStepsDay;
        this.tvStepsDay2 = tvStepsDay2;
    }
}
