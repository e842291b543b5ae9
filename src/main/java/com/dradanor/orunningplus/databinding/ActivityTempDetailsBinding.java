/*
 * Holds a DateSelectView for the day, an MPAndroidChart LineChart, a RecyclerView list and a set
 * of ThemeTextViews for body, average, highest and lowest temperature. The highest and lowest
 * values each have a main text, a second text and a time text, while the average has only a main
 * and a second text. The toolbar is nested as includeToolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of layout/activity_temp_details.xml; ActivityTempDetailsBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityTempDetailsBinding extends ViewDataBinding {

    public final DateSelectView dsvDay;
    public final ToolbarCommonBinding includeToolbar;
    /**
     * This is a LineChart from the MPAndroidChart library, exposed under its own type so callers
     * use the chart API without casting.
     */
    public final LineChart lcTemp;
    public final LinearLayout rootLayout;
    public final RecyclerView rvTemp;
    public final ThemeTextView tvBodyTemp;
    /**
     * tvTempAvg and tvTempAvg2 are separate views of one type, and the trailing 2 is the only
     * thing that tells them apart in code; the highest and lowest pairs work the same way.
     */
    public final ThemeTextView tvTempAvg;
    public final ThemeTextView tvTempAvg2;
    public final ThemeTextView tvTempHighest;
    public final ThemeTextView tvTempHighest2;
    /**
     * Only the highest and lowest groups carry a Time text; there is no tvTempAvgTime.
     */
    public final ThemeTextView tvTempHighestTime;
    public final ThemeTextView tvTempLowest;
    public final ThemeTextView tvTempLowest2;
    public final ThemeTextView tvTempLowestTime;

    /**
     * Nine ThemeTextView parameters in a row mean that an out-of-order argument compiles, so the
     * caller must stay aligned with this order.
     */
    protected ActivityTempDetailsBinding(Object _bindingComponent, View _root,
            DateSelectView dsvDay, ToolbarCommonBinding includeToolbar, LineChart lcTemp,
            LinearLayout rootLayout, RecyclerView rvTemp, ThemeTextView tvBodyTemp,
            ThemeTextView tvTempAvg, ThemeTextView tvTempAvg2, ThemeTextView tvTempHighest,
            ThemeTextView tvTempHighest2, ThemeTextView tvTempHighestTime,
            ThemeTextView tvTempLowest, ThemeTextView tvTempLowest2,
            ThemeTextView tvTempLowestTime) {
        // localFieldCount 1, matching the one nested ToolbarCommonBinding.
        super(_bindingComponent, _root, 1);
        this.dsvDay = dsvDay;
        this.includeToolbar = includeToolbar;
        this.lcTemp = lcTemp;
        this.rootLayout = rootLayout;
        this.rvTemp = rvTemp;
        this.tvBodyTemp = tvBodyTemp;
        this.tvTempAvg = tvTempAvg;
        this.tvTempAvg2 = tvTempAvg2;
        this.tvTempHighest = tvTempHighest;
        this.tvTempHighest2 = tvTempHighest2;
        this.tvTempHighestTime = tvTempHighestTime;
        this.tvTempLowest = tvTempLowest;
        this.tvTempLowest2 = tvTempLowest2;
        this.tvTempLowestTime = tvTempLowestTime;
    }
}
