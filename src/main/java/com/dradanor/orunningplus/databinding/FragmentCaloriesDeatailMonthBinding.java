/*
 * Exposes a bar chart, a date selector, a linear layout and eight themed text views of one
 * inflated layout. A concrete subclass locates the views and calls the protected constructor once.
 * The constructor forwards the root and binding component to ViewDataBinding and stores each view
 * in a final field, tying the binding to that inflation.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of layout/fragment_calories_deatail_month.xml; FragmentCaloriesDeatailMonthBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentCaloriesDeatailMonthBinding extends ViewDataBinding {

    public final BarChart bcCaloriesMonthDetail;
    public final DateSelectView dateSelectView;
    public final LinearLayout parent;
    public final ThemeTextView caloriesTitleTxt;
    public final ThemeTextView valPercentTxt;
    public final ThemeTextView calorieCaloreis;
    public final ThemeTextView foodjunln25;
    public final ThemeTextView caloriesunit;
    public final ThemeTextView foodjunln28;
    public final ThemeTextView valGoalTxt;
    public final ThemeTextView startCaloriesunit;

    /**
     * The eight ThemeTextView parameters are adjacent and of one type. The order here, not the
     * field names, decides which view each field gets, and a misordered call still compiles.
     */
    protected FragmentCaloriesDeatailMonthBinding(Object _bindingComponent, View _root,
            BarChart bcCaloriesMonthDetail, DateSelectView dateSelectView, LinearLayout parent,
            ThemeTextView caloriesTitleTxt, ThemeTextView valPercentTxt,
            ThemeTextView calorieCaloreis, ThemeTextView foodjunln25, ThemeTextView caloriesunit,
            ThemeTextView foodjunln28, ThemeTextView valGoalTxt, ThemeTextView startCaloriesunit) {
        // With 0 local fields, the base class sets up no change observers, so displayed values
        // come only from direct calls on the fields.
        super(_bindingComponent, _root, 0);
        this.bcCaloriesMonthDetail = bcCaloriesMonthDetail;
        this.dateSelectView = dateSelectView;
        this.parent = parent;
        this.caloriesTitleTxt = caloriesTitleTxt;
        this.valPercentTxt = valPercentTxt;
        this.calorieCaloreis = calorieCaloreis;
        this.foodjunln25 = foodjunln25;
        this.caloriesunit = caloriesunit;
        this.foodjunln28 = foodjunln28;
        this.valGoalTxt = valGoalTxt;
        this.startCaloriesunit = startCaloriesunit;
    }
}
