/*
 * Gives the daily temperature-detail screen typed handles to a Button, a date selector, an
 * MPAndroidChart line chart, a RecyclerView, two LinearLayouts and eleven themed text views. The
 * generated subclass finds them and calls the protected constructor once. That constructor
 * forwards the root to ViewDataBinding and then fills the public final fields. The fields are read
 * directly by fragment code and never reassigned.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of layout/fragment_temp_deatail_day.xml; FragmentTempDeatailDayBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentTempDeatailDayBinding extends ViewDataBinding {

    /**
     * tvTop is declared as a Button, so Button behaviour such as click handling applies to it,
     * though its name resembles the text view fields.
     */
    public final Button tvTop;
    public final DateSelectView interval;
    /**
     * lcTemp is an MPAndroidChart LineChart, configured through that library's line data and axis
     * API.
     */
    public final LineChart lcTemp;
    public final LinearLayout topView;
    /**
     * tempRv is a RecyclerView, so its rows come from whatever adapter and layout manager the
     * caller sets on it.
     */
    public final RecyclerView tempRv;
    public final ThemeTextView topTvLine;
    public final ThemeTextView tvAvgValue;
    public final ThemeTextView tvAvg;
    public final ThemeTextView tvMaxValue;
    public final ThemeTextView tvMax;
    public final ThemeTextView tvMaxTime;
    public final ThemeTextView tvMinValue;
    public final ThemeTextView tvMin;
    public final ThemeTextView tvMinTime;
    public final ThemeTextView tvAvgTime;
    public final LinearLayout lldata;
    public final ThemeTextView topTvList;

    /**
     * The first ten ThemeTextView parameters are contiguous, and lldata sits between tvAvgTime and
     * topTvList. The subclass must match this exact order, because any same-typed swap compiles
     * silently.
     */
    protected FragmentTempDeatailDayBinding(Object _bindingComponent, View _root, Button tvTop,
            DateSelectView interval, LineChart lcTemp, LinearLayout topView, RecyclerView tempRv,
            ThemeTextView topTvLine, ThemeTextView tvAvgValue, ThemeTextView tvAvg,
            ThemeTextView tvMaxValue, ThemeTextView tvMax, ThemeTextView tvMaxTime,
            ThemeTextView tvMinValue, ThemeTextView tvMin, ThemeTextView tvMinTime,
            ThemeTextView tvAvgTime, LinearLayout lldata, ThemeTextView topTvList) {
        // Zero observed local fields, since no included binding is declared.
        super(_bindingComponent, _root, 0);
        this.tvTop = tvTop;
        this.interval = interval;
        this.lcTemp = lcTemp;
        this.topView = topView;
        this.tempRv = tempRv;
        this.topTvLine = topTvLine;
        this.tvAvgValue = tvAvgValue;
        this.tvAvg = tvAvg;
        this.tvMaxValue = tvMaxValue;
        this.tvMax = tvMax;
        this.tvMaxTime = tvMaxTime;
        this.tvMinValue = tvMinValue;
        this.tvMin = tvMin;
        this.tvMinTime = tvMinTime;
        this.tvAvgTime = tvAvgTime;
        this.lldata = lldata;
        this.topTvList = topTvList;
    }
}
