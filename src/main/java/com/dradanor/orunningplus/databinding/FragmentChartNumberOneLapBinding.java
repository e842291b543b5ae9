/*
 * Keeps one public final field per view of the layout, a LinearLayout, a RecyclerView and five
 * ThemeTextView labels, so fragment code reads views from these fields without looking them up.
 * The class is abstract and its constructor protected, so instances come only from a subclass that
 * supplies every view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/fragment_chart_number_one_lap.xml; FragmentChartNumberOneLapBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentChartNumberOneLapBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final RecyclerView rvNumberTurns;
    public final ThemeTextView ttvFastAvgPace;
    public final ThemeTextView ttvGpsGoalDuration;
    public final ThemeTextView ttvGpsGoalDuration2;
    public final ThemeTextView ttvTitleNumberTurns;
    public final ThemeTextView ttvUnitNumberTurns;

    protected FragmentChartNumberOneLapBinding(Object _bindingComponent, View _root,
            LinearLayout rootLayout, RecyclerView rvNumberTurns, ThemeTextView ttvFastAvgPace,
            ThemeTextView ttvGpsGoalDuration, ThemeTextView ttvGpsGoalDuration2,
            ThemeTextView ttvTitleNumberTurns, ThemeTextView ttvUnitNumberTurns) {
        // The last argument is ViewDataBinding's count of observed local fields. Zero means no
        // variable or included binding is tracked for invalidation.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.rvNumberTurns = rvNumberTurns;
        this.ttvFastAvgPace = ttvFastAvgPace;
        this.ttvGpsGoalDuration = ttvGpsGoalDuration;
        this.ttvGpsGoalDuration2 = ttvGpsGoalDuration2;
        this.ttvTitleNumberTurns = ttvTitleNumberTurns;
        this.ttvUnitNumberTurns = ttvUnitNumberTurns;
    }
}
