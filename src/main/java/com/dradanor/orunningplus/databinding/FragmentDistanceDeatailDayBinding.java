/*
 * Holds a BarChart, a DateSelectView, a LinearLayout and seven ThemeTextView labels for a title,
 * units, hint text and a goal value. The month and week bindings in this package reuse the
 * dateSelector and backgroundView names and types. Each is still a separate class whose only
 * shared parent is ViewDataBinding, so a change to one is not applied to the others.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of layout/fragment_distance_deatail_day.xml; FragmentDistanceDeatailDayBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentDistanceDeatailDayBinding extends ViewDataBinding {

    public final BarChart bcDistanceDetail;
    public final DateSelectView dateSelector;
    public final LinearLayout backgroundView;
    /**
     * The fields follow no grouping: the three hint labels are spread among the title and unit
     * fields, and the constructor takes them in this same mixed order.
     */
    public final ThemeTextView tvHintStart;
    public final ThemeTextView tvDistanceTitle;
    public final ThemeTextView tvHintMiddle;
    public final ThemeTextView tvDistanceUnit;
    public final ThemeTextView tvDistanceUnitGoal;
    public final ThemeTextView tvHintEnd;
    public final ThemeTextView tvGoalStrDistance;

    protected FragmentDistanceDeatailDayBinding(Object _bindingComponent, View _root,
            BarChart bcDistanceDetail, DateSelectView dateSelector, LinearLayout backgroundView,
            ThemeTextView tvHintStart, ThemeTextView tvDistanceTitle, ThemeTextView tvHintMiddle,
            ThemeTextView tvDistanceUnit, ThemeTextView tvDistanceUnitGoal,
            ThemeTextView tvHintEnd, ThemeTextView tvGoalStrDistance) {
        // Zero local fields are tracked, as this binding holds no included binding.
        super(_bindingComponent, _root, 0);
        this.bcDistanceDetail = bcDistanceDetail;
        this.dateSelector = dateSelector;
        this.backgroundView = backgroundView;
        this.tvHintStart = tvHintStart;
        this.tvDistanceTitle = tvDistanceTitle;
        this.tvHintMiddle = tvHintMiddle;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvDistanceUnitGoal = tvDistanceUnitGoal;
        this.tvHintEnd = tvHintEnd;
        this.tvGoalStrDistance = tvGoalStrDistance;
    }
}
