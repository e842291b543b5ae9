/*
 * Gives fragment code direct access to a LineChart, two LinearLayouts and ten ThemeTextView labels
 * as public final fields. Nothing is looked up or checked here: a subclass passes every view to
 * the protected constructor, which stores each one once. A field therefore holds exactly what that
 * subclass supplied, null included.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of layout/fragment_chart_pace.xml; FragmentChartPaceBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentChartPaceBinding extends ViewDataBinding {

    /**
     * Chart view from the charting library; this class sets no data or styling on it, so callers
     * must configure it.
     */
    public final LineChart bcPaceChart;
    public final LinearLayout rootLayout;
    public final LinearLayout llPaceLineView;
    public final ThemeTextView ttvAvgPace;
    public final ThemeTextView ttvAvgPaceTitel;
    public final ThemeTextView ttvFastPace;
    public final ThemeTextView ttvFastPaceTitel;
    public final ThemeTextView ttvTimeUnit;
    public final ThemeTextView ttvTitlePace;
    public final ThemeTextView ttvUnitPace;
    public final ThemeTextView tvKmUnitPace;
    public final ThemeTextView tvPace1;

    protected FragmentChartPaceBinding(Object _bindingComponent, View _root, LineChart bcPaceChart,
            LinearLayout rootLayout, LinearLayout llPaceLineView, ThemeTextView ttvAvgPace,
            ThemeTextView ttvAvgPaceTitel, ThemeTextView ttvFastPace,
            ThemeTextView ttvFastPaceTitel, ThemeTextView ttvTimeUnit, ThemeTextView ttvTitlePace,
            ThemeTextView ttvUnitPace, ThemeTextView tvKmUnitPace, ThemeTextView tvPace1) {
        // Zero local fields are registered with ViewDataBinding for change tracking.
        super(_bindingComponent, _root, 0);
        this.bcPaceChart = bcPaceChart;
        this.rootLayout = rootLayout;
        this.llPaceLineView = llPaceLineView;
        this.ttvAvgPace = ttvAvgPace;
        this.ttvAvgPaceTitel = ttvAvgPaceTitel;
        this.ttvFastPace = ttvFastPace;
        this.ttvFastPaceTitel = ttvFastPaceTitel;
        this.ttvTimeUnit = ttvTimeUnit;
        this.ttvTitlePace = ttvTitlePace;
        this.ttvUnitPace = ttvUnitPace;
        this.tvKmUnitPace = tvKmUnitPace;
        this.tvPace1 = tvPace1;
    }
}
