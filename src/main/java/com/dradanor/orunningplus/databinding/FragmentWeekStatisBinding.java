/*
 * Exposes the weekly sport statistics screen's bar chart, date selector, two LinearLayouts and
 * eleven themed text views as final fields. The generated subclass supplies them once through the
 * protected constructor. That constructor forwards the root to ViewDataBinding and then stores
 * each reference. Fragment code reads these fields directly; no other state lives here.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of layout/fragment_week_statis.xml; FragmentWeekStatisBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentWeekStatisBinding extends ViewDataBinding {

    /**
     * MPAndroidChart bar chart for the week, configured through that library's API.
     */
    public final BarChart bcSportWeek;
    /**
     * timeSelector uses the same DateSelectView type that the other detail bindings use for their
     * date pickers.
     */
    public final DateSelectView timeSelector;
    public final LinearLayout llExtra;
    public final LinearLayout llDistance;
    public final ThemeTextView tvCalories;
    public final ThemeTextView tvTotal;
    public final ThemeTextView tvPace;
    public final ThemeTextView tvTimes;
    public final ThemeTextView tvSportTime;
    public final ThemeTextView tvUnit;
    public final ThemeTextView tvPaceTitle;
    public final ThemeTextView tvCaloriesTitle;
    public final ThemeTextView tvTitle;
    public final ThemeTextView tvSubTitle;
    public final ThemeTextView tvTimesTitle;

    /**
     * All eleven ThemeTextView parameters are adjacent, with values first and titles after. Order
     * is the only link to the fields, so a shuffled call compiles yet mixes titles and numbers.
     */
    protected FragmentWeekStatisBinding(Object _bindingComponent, View _root, BarChart bcSportWeek,
            DateSelectView timeSelector, LinearLayout llExtra, LinearLayout llDistance,
            ThemeTextView tvCalories, ThemeTextView tvTotal, ThemeTextView tvPace,
            ThemeTextView tvTimes, ThemeTextView tvSportTime, ThemeTextView tvUnit,
            ThemeTextView tvPaceTitle, ThemeTextView tvCaloriesTitle, ThemeTextView tvTitle,
            ThemeTextView tvSubTitle, ThemeTextView tvTimesTitle) {
        // Zero observed local fields, because no included binding is declared.
        super(_bindingComponent, _root, 0);
        this.bcSportWeek = bcSportWeek;
        this.timeSelector = timeSelector;
        this.llExtra = llExtra;
        this.llDistance = llDistance;
        this.tvCalories = tvCalories;
        this.tvTotal = tvTotal;
        this.tvPace = tvPace;
        this.tvTimes = tvTimes;
        this.tvSportTime = tvSportTime;
        this.tvUnit = tvUnit;
        this.tvPaceTitle = tvPaceTitle;
        this.tvCaloriesTitle = tvCaloriesTitle;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTimesTitle = tvTimesTitle;
    }
}
