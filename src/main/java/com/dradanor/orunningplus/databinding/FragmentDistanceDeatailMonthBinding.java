/*
 * Holds a BarChart, a DateSelectView, a LinearLayout and eight ThemeTextViews set out as label,
 * unit and value fields for a target, a total and an average. There are unit fields for the total
 * and the target but none for the average. Every field is stored once by the protected
 * constructor, in parameter order.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of layout/fragment_distance_deatail_month.xml; FragmentDistanceDeatailMonthBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentDistanceDeatailMonthBinding extends ViewDataBinding {

    /**
     * Bar chart from the charting library; this class sets no data on it, so it stays empty until
     * callers fill it.
     */
    public final BarChart bcDistanceMonthDetail;
    public final DateSelectView dateSelector;
    public final LinearLayout backgroundView;
    public final ThemeTextView tvTargetLabel;
    public final ThemeTextView tvTotalLabel;
    public final ThemeTextView tvAverageLabel;
    public final ThemeTextView tvTotalUnit;
    public final ThemeTextView tvTargetUnit;
    public final ThemeTextView tvTargetDistance;
    public final ThemeTextView tvAverageDistance;
    public final ThemeTextView tvTotalDistance;

    /**
     * The eight ThemeTextView parameters share one type, so only their position tells them apart,
     * and a subclass must keep that order exactly.
     */
    protected FragmentDistanceDeatailMonthBinding(Object _bindingComponent, View _root,
            BarChart bcDistanceMonthDetail, DateSelectView dateSelector,
            LinearLayout backgroundView, ThemeTextView tvTargetLabel, ThemeTextView tvTotalLabel,
            ThemeTextView tvAverageLabel, ThemeTextView tvTotalUnit, ThemeTextView tvTargetUnit,
            ThemeTextView tvTargetDistance, ThemeTextView tvAverageDistance,
            ThemeTextView tvTotalDistance) {
        // No local fields are tracked by ViewDataBinding here.
        super(_bindingComponent, _root, 0);
        this.bcDistanceMonthDetail = bcDistanceMonthDetail;
        this.dateSelector = dateSelector;
        this.backgroundView = backgroundView;
        this.tvTargetLabel = tvTargetLabel;
        this.tvTotalLabel = tvTotalLabel;
        this.tvAverageLabel = tvAverageLabel;
        this.tvTotalUnit = tvTotalUnit;
        this.tvTargetUnit = tvTargetUnit;
        this.tvTargetDistance = tvTargetDistance;
        this.tvAverageDistance = tvAverageDistance;
        this.tvTotalDistance = tvTotalDistance;
    }
}
