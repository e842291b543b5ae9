/*
 * Holds three RelativeLayout groups, one per sport named in the fields, with a title and a time
 * ThemeTextView for each. It also holds two more title-and-time pairs whose names end in
 * ConversionTime. The protected constructor assigns the fields once, in the same order as its
 * parameters, so a subclass must pass views in exactly that order. Two views of one type swapped
 * in that call would still compile and land in the wrong fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/fragment_chart_triathlon.xml; FragmentChartTriathlonBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentChartTriathlonBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    /**
     * Row containers, kept as fields apart from the text views inside them, so a whole group can
     * be handled through one view.
     */
    public final RelativeLayout rlTypeCycling;
    public final RelativeLayout rlTypeRunning;
    public final RelativeLayout rlTypeSwimming;
    public final ThemeTextView ttvTimeTypeCycling;
    /**
     * The ConversionTime pairs exist only for cycling and swimming; running has no such pair.
     */
    public final ThemeTextView ttvTimeTypeCyclingConversionTime;
    public final ThemeTextView ttvTimeTypeRunning;
    public final ThemeTextView ttvTimeTypeSwimming;
    public final ThemeTextView ttvTimeTypeSwimmingConversionTime;
    public final ThemeTextView ttvTitleTypeCycling;
    public final ThemeTextView ttvTitleTypeCyclingConversionTime;
    public final ThemeTextView ttvTitleTypeRunning;
    public final ThemeTextView ttvTitleTypeSwimming;
    public final ThemeTextView ttvTitleTypeSwimmingConversionTime;

    protected FragmentChartTriathlonBinding(Object _bindingComponent, View _root,
            LinearLayout rootLayout, RelativeLayout rlTypeCycling, RelativeLayout rlTypeRunning,
            RelativeLayout rlTypeSwimming, ThemeTextView ttvTimeTypeCycling,
            ThemeTextView ttvTimeTypeCyclingConversionTime, ThemeTextView ttvTimeTypeRunning,
            ThemeTextView ttvTimeTypeSwimming, ThemeTextView ttvTimeTypeSwimmingConversionTime,
            ThemeTextView ttvTitleTypeCycling, ThemeTextView ttvTitleTypeCyclingConversionTime,
            ThemeTextView ttvTitleTypeRunning, ThemeTextView ttvTitleTypeSwimming,
            ThemeTextView ttvTitleTypeSwimmingConversionTime) {
        // Zero local fields, so nothing in this binding is observed for change.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.rlTypeCycling = rlTypeCycling;
        this.rlTypeRunning = rlTypeRunning;
        this.rlTypeSwimming = rlTypeSwimming;
        this.ttvTimeTypeCycling = ttvTimeTypeCycling;
        this.ttvTimeTypeCyclingConversionTime = ttvTimeTypeCyclingConversionTime;
        this.ttvTimeTypeRunning = ttvTimeTypeRunning;
        this.ttvTimeTypeSwimming = ttvTimeTypeSwimming;
        this.ttvTimeTypeSwimmingConversionTime = ttvTimeTypeSwimmingConversionTime;
        this.ttvTitleTypeCycling = ttvTitleTypeCycling;
        this.ttvTitleTypeCyclingConversionTime = ttvTitleTypeCyclingConversionTime;
        this.ttvTitleTypeRunning = ttvTitleTypeRunning;
        this.ttvTitleTypeSwimming = ttvTitleTypeSwimming;
        this.ttvTitleTypeSwimmingConversionTime = ttvTitleTypeSwimmingConversionTime;
    }
}
