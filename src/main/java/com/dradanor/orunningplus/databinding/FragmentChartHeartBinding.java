/*
 * Gives typed handles on a line chart, a linear layout, six progress bars and eighteen themed text
 * views of one inflated layout. The progress bars are this app's own ProgressBar from its
 * view.progress package, not android.widget.ProgressBar, because that is the type the import
 * resolves to. A concrete subclass locates all twenty-six views and calls the protected
 * constructor. The constructor forwards the root to ViewDataBinding and stores each one in a final
 * field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.progress.ProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of layout/fragment_chart_heart.xml; FragmentChartHeartBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentChartHeartBinding extends ViewDataBinding {

    /**
     * Declared as a LineChart from the charting library, so it takes LineData through setData.
     */
    public final LineChart bcHeartChart;
    public final LinearLayout rootLayout;
    public final ThemeTextView heartChartAgerage;
    public final ThemeTextView heartChartAgerageTitle;
    public final ThemeTextView heartChartFastest;
    public final ThemeTextView heartChartFastestTitle;
    /**
     * pvHeart1 through pvHeart6 are six parameters of one type in a row, as are tvHeart1 through
     * tvHeart6. A call that shifts any of them compiles and puts a view into the wrong numbered
     * field.
     */
    public final ProgressBar pvHeart1;
    public final ProgressBar pvHeart2;
    public final ProgressBar pvHeart3;
    public final ProgressBar pvHeart4;
    public final ProgressBar pvHeart5;
    public final ProgressBar pvHeart6;
    public final ThemeTextView tvHeart1;
    public final ThemeTextView tvHeart2;
    public final ThemeTextView tvHeart3;
    public final ThemeTextView tvHeart4;
    public final ThemeTextView tvHeart5;
    public final ThemeTextView tvHeart6;
    public final ThemeTextView tvHeartRateAerobic;
    public final ThemeTextView tvHeartRateEasy;
    public final ThemeTextView tvHeartRateNozone;
    public final ThemeTextView tvHeartRateThreshold;
    public final ThemeTextView tvHeartRateWarmup;
    public final ThemeTextView tvHrMax;
    public final ThemeTextView tvManageHr;
    public final ThemeTextView tvSportChartHrZone;

    /**
     * With 26 parameters, most of them ThemeTextView, the compiler catches only type mismatches.
     * Adding a view means adding a field, a parameter and an assignment, since a final field left
     * unassigned will not compile.
     */
    protected FragmentChartHeartBinding(Object _bindingComponent, View _root,
            LineChart bcHeartChart, LinearLayout rootLayout, ThemeTextView heartChartAgerage,
            ThemeTextView heartChartAgerageTitle, ThemeTextView heartChartFastest,
            ThemeTextView heartChartFastestTitle, ProgressBar pvHeart1, ProgressBar pvHeart2,
            ProgressBar pvHeart3, ProgressBar pvHeart4, ProgressBar pvHeart5, ProgressBar pvHeart6,
            ThemeTextView tvHeart1, ThemeTextView tvHeart2, ThemeTextView tvHeart3,
            ThemeTextView tvHeart4, ThemeTextView tvHeart5, ThemeTextView tvHeart6,
            ThemeTextView tvHeartRateAerobic, ThemeTextView tvHeartRateEasy,
            ThemeTextView tvHeartRateNozone, ThemeTextView tvHeartRateThreshold,
            ThemeTextView tvHeartRateWarmup, ThemeTextView tvHrMax, ThemeTextView tvManageHr,
            ThemeTextView tvSportChartHrZone) {
        // A count of 0 local fields means no observers are registered for this layout.
        super(_bindingComponent, _root, 0);
        this.bcHeartChart = bcHeartChart;
        this.rootLayout = rootLayout;
        this.heartChartAgerage = heartChartAgerage;
        this.heartChartAgerageTitle = heartChartAgerageTitle;
        this.heartChartFastest = heartChartFastest;
        this.heartChartFastestTitle = heartChartFastestTitle;
        this.pvHeart1 = pvHeart1;
        this.pvHeart2 = pvHeart2;
        this.pvHeart3 = pvHeart3;
        this.pvHeart4 = pvHeart4;
        this.pvHeart5 = pvHeart5;
        this.pvHeart6 = pvHeart6;
        this.tvHeart1 = tvHeart1;
        this.tvHeart2 = tvHeart2;
        this.tvHeart3 = tvHeart3;
        this.tvHeart4 = tvHeart4;
        this.tvHeart5 = tvHeart5;
        this.tvHeart6 = tvHeart6;
        this.tvHeartRateAerobic = tvHeartRateAerobic;
        this.tvHeartRateEasy = tvHeartRateEasy;
        this.tvHeartRateNozone = tvHeartRateNozone;
        this.tvHeartRateThreshold = tvHeartRateThreshold;
        this.tvHeartRateWarmup = tvHeartRateWarmup;
        this.tvHrMax = tvHrMax;
        this.tvManageHr = tvManageHr;
        this.tvSportChartHrZone = tvSportChartHrZone;
    }
}
