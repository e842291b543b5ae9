/*
 * Keeps final references to the views of one layout: a BarChart, a Button, a DateSelectView, a
 * LinearLayout, a PieChart, 22 ThemeTextViews and four ProgressBars. One constructor call supplies
 * all 31 views in a fixed order. It runs the base ViewDataBinding constructor first, then assigns
 * each field once. The class holds no data and no logic, so chart entries, text and bar progress
 * are all set by the code that owns the binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Views of layout/fragment_pressure_week.xml; FragmentPressureWeekBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentPressureWeekBinding extends ViewDataBinding {

    /**
     * The BarChart and PieChart are MPAndroidChart views, configured through these references.
     */
    public final BarChart bcDistanceDetailWeek;
    public final Button notice;
    public final DateSelectView rl;
    public final LinearLayout live;
    public final PieChart pieChartWeek;
    /**
     * stressCurrent, stressHyperCurrent, stressFatigueCurrent, stressNormalCurrent and
     * stressEasyCurrent are separate text views that share the Current suffix.
     */
    public final ThemeTextView stressCurrent;
    public final ThemeTextView stressHint;
    public final ThemeTextView stressAvgCurrent;
    public final ThemeTextView stressRage;
    /**
     * stressAvg and tvStressAvg are two different views whose names differ only by the tv prefix;
     * updating one does not touch the other.
     */
    public final ThemeTextView stressAvg;
    public final ThemeTextView tvStressAvg;
    public final ThemeTextView stressHyperCurrent;
    public final ThemeTextView tvStressHour;
    public final ThemeTextView relaxHint;
    public final ThemeTextView stressFatigueCurrent;
    public final ThemeTextView relaxHintTip;
    public final ThemeTextView relaxTimeHint;
    public final ThemeTextView relaxTime;
    public final ThemeTextView stressRelax;
    public final ThemeTextView stressNormalCurrent;
    public final ThemeTextView relax;
    /**
     * time and number are generic names; their companion views are timeHint and numberHint,
     * declared a few lines later.
     */
    public final ThemeTextView time;
    public final ThemeTextView number;
    public final ThemeTextView stressEasyCurrent;
    public final ThemeTextView numberHint;
    public final ThemeTextView timeHint;
    public final ThemeTextView relaxHintType;
    /**
     * The four ProgressBars share the Live suffix; their level words (excitement, fatigue, normal,
     * easy) do not all match the stress...Current text names.
     */
    public final ProgressBar excitementLive;
    public final ProgressBar fatigueLive;
    public final ProgressBar normalLive;
    public final ProgressBar easyLive;

    /**
     * The 22 text parameters are all ThemeTextView, so a reordered call compiles but sends values
     * to the wrong text; keep the caller's argument order matched to this list.
     */
    protected FragmentPressureWeekBinding(Object _bindingComponent, View _root,
            BarChart bcDistanceDetailWeek, Button notice, DateSelectView rl, LinearLayout live,
            PieChart pieChartWeek, ThemeTextView stressCurrent, ThemeTextView stressHint,
            ThemeTextView stressAvgCurrent, ThemeTextView stressRage, ThemeTextView stressAvg,
            ThemeTextView tvStressAvg, ThemeTextView stressHyperCurrent,
            ThemeTextView tvStressHour, ThemeTextView relaxHint,
            ThemeTextView stressFatigueCurrent, ThemeTextView relaxHintTip,
            ThemeTextView relaxTimeHint, ThemeTextView relaxTime, ThemeTextView stressRelax,
            ThemeTextView stressNormalCurrent, ThemeTextView relax, ThemeTextView time,
            ThemeTextView number, ThemeTextView stressEasyCurrent, ThemeTextView numberHint,
            ThemeTextView timeHint, ThemeTextView relaxHintType, ProgressBar excitementLive,
            ProgressBar fatigueLive, ProgressBar normalLive, ProgressBar easyLive) {
        // A local field count of 0 tells ViewDataBinding to keep no observer slots; no nested
        // binding is declared here.
        super(_bindingComponent, _root, 0);
        this.bcDistanceDetailWeek = bcDistanceDetailWeek;
        this.notice = notice;
        this.rl = rl;
        this.live = live;
        this.pieChartWeek = pieChartWeek;
        this.stressCurrent = stressCurrent;
        this.stressHint = stressHint;
        this.stressAvgCurrent = stressAvgCurrent;
        this.stressRage = stressRage;
        this.stressAvg = stressAvg;
        this.tvStressAvg = tvStressAvg;
        this.stressHyperCurrent = stressHyperCurrent;
        this.tvStressHour = tvStressHour;
        this.relaxHint = relaxHint;
        this.stressFatigueCurrent = stressFatigueCurrent;
        this.relaxHintTip = relaxHintTip;
        this.relaxTimeHint = relaxTimeHint;
        this.relaxTime = relaxTime;
        this.stressRelax = stressRelax;
        this.stressNormalCurrent = stressNormalCurrent;
        this.relax = relax;
        this.time = time;
        this.number = number;
        this.stressEasyCurrent = stressEasyCurrent;
        this.numberHint = numberHint;
        this.timeHint = timeHint;
        this.relaxHintType = relaxHintType;
        this.excitementLive = excitementLive;
        this.fatigueLive = fatigueLive;
        this.normalLive = normalLive;
        // Every field is final, so each must be assigned exactly once here; adding a field without
        // an assignment fails compilation.
        this.easyLive = easyLive;
    }
}
