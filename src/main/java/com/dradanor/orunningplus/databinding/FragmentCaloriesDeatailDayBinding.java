/*
 * Keeps a bar chart, a date selector, a linear layout and six themed text views of one inflated
 * layout. A concrete subclass finds the views and calls the protected constructor, which passes
 * the root to ViewDataBinding and stores each view in the final field of the same name.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of layout/fragment_calories_deatail_day.xml; FragmentCaloriesDeatailDayBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentCaloriesDeatailDayBinding extends ViewDataBinding {

    public final BarChart bcCaloriesDetail;
    public final DateSelectView dateSelectView;
    public final LinearLayout parent;
    public final ThemeTextView foodjunln28;
    public final ThemeTextView calorieCaloreis;
    public final ThemeTextView caloriesunit;
    public final ThemeTextView valPercentTxt;
    public final ThemeTextView startCaloriesunit;
    public final ThemeTextView valGoalTxt;

    /**
     * The six ThemeTextView parameters sit side by side, so a caller passing them in another order
     * compiles and fills the wrong fields.
     */
    protected FragmentCaloriesDeatailDayBinding(Object _bindingComponent, View _root,
            BarChart bcCaloriesDetail, DateSelectView dateSelectView, LinearLayout parent,
            ThemeTextView foodjunln28, ThemeTextView calorieCaloreis, ThemeTextView caloriesunit,
            ThemeTextView valPercentTxt, ThemeTextView startCaloriesunit,
            ThemeTextView valGoalTxt) {
        // A local field count of 0 registers no observers.
        super(_bindingComponent, _root, 0);
        this.bcCaloriesDetail = bcCaloriesDetail;
        this.dateSelectView = dateSelectView;
        this.parent = parent;
        this.foodjunln28 = foodjunln28;
        this.calorieCaloreis = calorieCaloreis;
        this.caloriesunit = caloriesunit;
        this.valPercentTxt = valPercentTxt;
        this.startCaloriesunit = startCaloriesunit;
        this.valGoalTxt = valGoalTxt;
    }
}
