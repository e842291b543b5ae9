/*
 * Exposes a LineChart and the ThemeTextView labels around it, plus a LinearLayout, as public final
 * fields. The protected constructor fills each field once from the views a subclass passes in.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of layout/fragment_chart_stride.xml; FragmentChartStrideBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentChartStrideBinding extends ViewDataBinding {

    /**
     * Outer container of the layout, reached like any other field.
     */
    public final LinearLayout rootLayout;
    /**
     * The only chart in this binding; nothing here sets its data, so it stays empty until callers
     * fill it.
     */
    public final LineChart lcStrideChart;
    public final ThemeTextView ttvAvgStride;
    public final ThemeTextView ttvAvgStrideTitle;
    public final ThemeTextView ttvFastStride;
    public final ThemeTextView ttvFastStrideTitle;
    public final ThemeTextView ttvTitleStride;
    public final ThemeTextView tvUnitStride;

    protected FragmentChartStrideBinding(Object _bindingComponent, View _root,
            LinearLayout rootLayout, LineChart lcStrideChart, ThemeTextView ttvAvgStride,
            ThemeTextView ttvAvgStrideTitle, ThemeTextView ttvFastStride,
            ThemeTextView ttvFastStrideTitle, ThemeTextView ttvTitleStride,
            ThemeTextView tvUnitStride) {
        // Passing zero as the local field count means no observable field or included binding is
        // tracked here.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.lcStrideChart = lcStrideChart;
        this.ttvAvgStride = ttvAvgStride;
        this.ttvAvgStrideTitle = ttvAvgStrideTitle;
        this.ttvFastStride = ttvFastStride;
        this.ttvFastStrideTitle = ttvFastStrideTitle;
        this.ttvTitleStride = ttvTitleStride;
        this.tvUnitStride = tvUnitStride;
    }
}
