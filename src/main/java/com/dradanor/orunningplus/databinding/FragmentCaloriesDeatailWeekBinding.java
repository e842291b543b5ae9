/*
 * Holds a bar chart, a date selector, a linear layout and eight themed text views of one inflated
 * layout in public final fields. A concrete subclass locates the views and calls the protected
 * constructor. The constructor passes the root and binding component up to ViewDataBinding before
 * any field store, then assigns each view to the field of the same name.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of layout/fragment_calories_deatail_week.xml; FragmentCaloriesDeatailWeekBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentCaloriesDeatailWeekBinding extends ViewDataBinding {

    public final BarChart bcCaloriesWeekDetail;
    public final DateSelectView dateSelector;
    public final LinearLayout backgroundView;
    public final ThemeTextView tvTotalTitle;
    public final ThemeTextView tvCaloriesGoalProportion;
    public final ThemeTextView tvAverageCalories;
    public final ThemeTextView tvAverageTitle;
    public final ThemeTextView tvAverageHint;
    public final ThemeTextView tvTargetTitle;
    public final ThemeTextView tvTargetCalories;
    public final ThemeTextView tvTotalCalories;

    /**
     * Eight ThemeTextView parameters follow one another, so the compiler cannot tell them apart;
     * passing totals, averages and targets in another order compiles and shows each value in the
     * wrong place.
     */
    protected FragmentCaloriesDeatailWeekBinding(Object _bindingComponent, View _root,
            BarChart bcCaloriesWeekDetail, DateSelectView dateSelector,
            LinearLayout backgroundView, ThemeTextView tvTotalTitle,
            ThemeTextView tvCaloriesGoalProportion, ThemeTextView tvAverageCalories,
            ThemeTextView tvAverageTitle, ThemeTextView tvAverageHint, ThemeTextView tvTargetTitle,
            ThemeTextView tvTargetCalories, ThemeTextView tvTotalCalories) {
        // A local field count of 0 means ViewDataBinding observes nothing here; the text views
        // change only through direct calls.
        super(_bindingComponent, _root, 0);
        this.bcCaloriesWeekDetail = bcCaloriesWeekDetail;
        this.dateSelector = dateSelector;
        this.backgroundView = backgroundView;
        this.tvTotalTitle = tvTotalTitle;
        this.tvCaloriesGoalProportion = tvCaloriesGoalProportion;
        this.tvAverageCalories = tvAverageCalories;
        this.tvAverageTitle = tvAverageTitle;
        this.tvAverageHint = tvAverageHint;
        this.tvTargetTitle = tvTargetTitle;
        this.tvTargetCalories = tvTargetCalories;
        this.tvTotalCalories = tvTotalCalories;
    }
}
