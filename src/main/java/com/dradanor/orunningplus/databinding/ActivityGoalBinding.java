/*
 * Exposes the goal screen's views: the included toolbar binding, a background layout, one
 * LinearLayout per goal (steps, distance, calories, sleep) each with a title and a value text
 * view, and an extra RelativeLayout. The protected constructor stores every view once in a public
 * final field. The views are matched to fields only by parameter position, so the subclass must
 * pass them in exactly the declared order.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_goal.xml; ActivityGoalBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityGoalBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout goalBackground;
    public final LinearLayout caloriesLayout;
    public final LinearLayout distanceLayout;
    public final LinearLayout sleepLayout;
    public final LinearLayout stepLayout;
    public final RelativeLayout extraGoalLayout;
    public final ThemeTextView stepTitle;
    public final ThemeTextView distanceTitle;
    public final ThemeTextView caloriesTitle;
    public final ThemeTextView sleepTitle;
    public final ThemeTextView caloriesValue;
    public final ThemeTextView distanceValue;
    public final ThemeTextView sleepValue;
    public final ThemeTextView stepValue;

    /**
     * Eight parameters share the ThemeTextView type, and the titles and values come in different
     * orders: titles run step, distance, calories, sleep, while values run calories, distance,
     * sleep, step. Passing values in title order would still compile, but stepValue would then
     * hold the calories value view. Check each call site's order when adding or moving a view.
     */
    protected ActivityGoalBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, LinearLayout goalBackground,
            LinearLayout caloriesLayout, LinearLayout distanceLayout, LinearLayout sleepLayout,
            LinearLayout stepLayout, RelativeLayout extraGoalLayout, ThemeTextView stepTitle,
            ThemeTextView distanceTitle, ThemeTextView caloriesTitle, ThemeTextView sleepTitle,
            ThemeTextView caloriesValue, ThemeTextView distanceValue, ThemeTextView sleepValue,
            ThemeTextView stepValue) {
        // Passes 1 as the local field count, like the other classes here that hold an included
        // ToolbarCommonBinding.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.goalBackground = goalBackground;
        this.caloriesLayout = caloriesLayout;
        this.distanceLayout = distanceLayout;
        this.sleepLayout = sleepLayout;
        this.stepLayout = stepLayout;
        this.extraGoalLayout = extraGoalLayout;
        this.stepTitle = stepTitle;
        this.distanceTitle = distanceTitle;
        this.caloriesTitle = caloriesTitle;
        this.sleepTitle = sleepTitle;
        this.caloriesValue = caloriesValue;
        this.distanceValue = distanceValue;
        this.sleepValue = sleepValue;
        this.stepValue = stepValue;
    }
}
