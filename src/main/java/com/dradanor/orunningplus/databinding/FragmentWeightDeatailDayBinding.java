/*
 * Keeps the daily weight-detail screen's views as public final fields: a date selector, a
 * LinearLayout, five RelativeLayouts, thirteen themed text views and a ProgressBar. The generated
 * subclass looks each one up and calls the protected constructor once. That constructor hands the
 * root and binding component to ViewDataBinding and then assigns every field. No included child
 * binding exists, so the observed field count is zero.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/fragment_weight_deatail_day.xml; FragmentWeightDeatailDayBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentWeightDeatailDayBinding extends ViewDataBinding {

    /**
     * popWeightDayPick has the same DateSelectView type as the date selectors in the other detail
     * bindings.
     */
    public final DateSelectView popWeightDayPick;
    public final LinearLayout weightDayTop;
    /**
     * weightDayCard, btWeight, imgHistory and bodycomposition are all RelativeLayouts, so click
     * listeners or visibility changes go on these containers, whatever their names suggest.
     */
    public final RelativeLayout weightDayCard;
    public final RelativeLayout btWeight;
    public final RelativeLayout imgHistory;
    public final RelativeLayout bodycomposition;
    public final ThemeTextView history;
    public final ThemeTextView descendTitle;
    public final ThemeTextView descendNum;
    public final ThemeTextView weightUnit;
    public final ThemeTextView goalStandard;
    public final ThemeTextView descendStandard;
    public final ThemeTextView unitType;
    public final ThemeTextView goalWeightNum;
    public final ThemeTextView weightLabel;
    public final ThemeTextView weightTitle;
    public final ThemeTextView goalWeightStandard;
    public final ThemeTextView weightNum;
    public final ThemeTextView tvWeightTarget;
    /**
     * weightProgress is an Android ProgressBar. setProgress clamps values to the range from its
     * minimum to its maximum, which defaults to 0 to 100.
     */
    public final ProgressBar weightProgress;
    /**
     * gala is declared after weightProgress and is the last constructor argument, separate from
     * the other RelativeLayouts.
     */
    public final RelativeLayout gala;

    /**
     * Thirteen ThemeTextView parameters run together between bodycomposition and weightProgress.
     * Only their position ties each to its field, so the subclass call must follow this exact
     * order.
     */
    protected FragmentWeightDeatailDayBinding(Object _bindingComponent, View _root,
            DateSelectView popWeightDayPick, LinearLayout weightDayTop,
            RelativeLayout weightDayCard, RelativeLayout btWeight, RelativeLayout imgHistory,
            RelativeLayout bodycomposition, ThemeTextView history, ThemeTextView descendTitle,
            ThemeTextView descendNum, ThemeTextView weightUnit, ThemeTextView goalStandard,
            ThemeTextView descendStandard, ThemeTextView unitType, ThemeTextView goalWeightNum,
            ThemeTextView weightLabel, ThemeTextView weightTitle, ThemeTextView goalWeightStandard,
            ThemeTextView weightNum, ThemeTextView tvWeightTarget, ProgressBar weightProgress,
            RelativeLayout gala) {
        // Zero observed local fields, since this binding has no included layout binding.
        super(_bindingComponent, _root, 0);
        this.popWeightDayPick = popWeightDayPick;
        this.weightDayTop = weightDayTop;
        this.weightDayCard = weightDayCard;
        this.btWeight = btWeight;
        this.imgHistory = imgHistory;
        this.bodycomposition = bodycomposition;
        this.history = history;
        this.descendTitle = descendTitle;
        this.descendNum = descendNum;
        this.weightUnit = weightUnit;
        this.goalStandard = goalStandard;
        this.descendStandard = descendStandard;
        this.unitType = unitType;
        this.goalWeightNum = goalWeightNum;
        this.weightLabel = weightLabel;
        this.weightTitle = weightTitle;
        this.goalWeightStandard = goalWeightStandard;
        this.weightNum = weightNum;
        this.tvWeightTarget = tvWeightTarget;
        this.weightProgress = weightProgress;
        this.gala = gala;
    }
}
