/*
 * Keeps a date selector, a line chart, a linear layout, three relative layouts and a themed text
 * view of one inflated layout. A concrete subclass locates the views and calls the protected
 * constructor once. The constructor forwards the root to ViewDataBinding and stores each view in a
 * final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of layout/fragment_body_composition_deatail_week.xml; FragmentBodyCompositionDeatailWeekBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentBodyCompositionDeatailWeekBinding extends ViewDataBinding {

    public final DateSelectView weekSelector;
    /**
     * A LineChart from the charting library, so it takes LineData through setData.
     */
    public final LineChart lcBodyCompositionWeek;
    public final LinearLayout viewBackground;
    public final RelativeLayout nextWeek;
    public final RelativeLayout previousWeek;
    public final RelativeLayout cardBackground;
    public final ThemeTextView tvUnit;

    protected FragmentBodyCompositionDeatailWeekBinding(Object _bindingComponent, View _root,
            DateSelectView weekSelector, LineChart lcBodyCompositionWeek,
            LinearLayout viewBackground, RelativeLayout nextWeek, RelativeLayout previousWeek,
            RelativeLayout cardBackground, ThemeTextView tvUnit) {
        // A local field count of 0 means the base class observes nothing for this layout.
        super(_bindingComponent, _root, 0);
        this.weekSelector = weekSelector;
        this.lcBodyCompositionWeek = lcBodyCompositionWeek;
        this.viewBackground = viewBackground;
        this.nextWeek = nextWeek;
        this.previousWeek = previousWeek;
        this.cardBackground = cardBackground;
        this.tvUnit = tvUnit;
    }
}
