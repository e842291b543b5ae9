/*
 * Matches the month binding's set of views, with a week-named chart. Here tvAverageDistance comes
 * before tvTargetDistance, both in the field list and in the constructor parameters. As in the
 * month binding, there are unit fields for the total and the target only, and every field is
 * assigned once by the protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of layout/fragment_distance_deatail_week.xml; FragmentDistanceDeatailWeekBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentDistanceDeatailWeekBinding extends ViewDataBinding {

    public final BarChart bcDistanceWeekDetail;
    public final DateSelectView dateSelector;
    public final LinearLayout backgroundView;
    public final ThemeTextView tvTargetLabel;
    public final ThemeTextView tvTotalLabel;
    public final ThemeTextView tvAverageLabel;
    public final ThemeTextView tvTotalUnit;
    public final ThemeTextView tvTargetUnit;
    public final ThemeTextView tvAverageDistance;
    public final ThemeTextView tvTargetDistance;
    public final ThemeTextView tvTotalDistance;

    /**
     * The value parameters come in a different order than in the month binding, so a constructor
     * call copied from that class would put the average and target views in the wrong fields
     * without any compile error.
     */
    protected FragmentDistanceDeatailWeekBinding(Object _bindingComponent, View _root,
            BarChart bcDistanceWeekDetail, DateSelectView dateSelector,
            LinearLayout backgroundView, ThemeTextView tvTargetLabel, ThemeTextView tvTotalLabel,
            ThemeTextView tvAverageLabel, ThemeTextView tvTotalUnit, ThemeTextView tvTargetUnit,
            ThemeTextView tvAverageDistance, ThemeTextView tvTargetDistance,
            ThemeTextView tvTotalDistance) {
        // Zero local fields are registered for change tracking.
        super(_bindingComponent, _root, 0);
        this.bcDistanceWeekDetail = bcDistanceWeekDetail;
        this.dateSelector = dateSelector;
        this.backgroundView = backgroundView;
        this.tvTargetLabel = tvTargetLabel;
        this.tvTotalLabel = tvTotalLabel;
        this.tvAverageLabel = tvAverageLabel;
        this.tvTotalUnit = tvTotalUnit;
        this.tvTargetUnit = tvTargetUnit;
        this.tvAverageDistance = tvAverageDistance;
        this.tvTargetDistance = tvTargetDistance;
        this.tvTotalDistance = tvTotalDistance;
    }
}
