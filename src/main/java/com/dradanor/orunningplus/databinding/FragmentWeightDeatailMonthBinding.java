/*
 * Holds typed references to the views of the monthly weight screen, so callers can reach them as
 * fields instead of looking them up by id. The generated subclass finds each view and passes it to
 * the protected constructor, which stores it once in a final field. Nothing here fills or updates
 * these views; whatever they show is set by the code that reads the binding.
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
 * Views of layout/fragment_weight_deatail_month.xml; FragmentWeightDeatailMonthBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentWeightDeatailMonthBinding extends ViewDataBinding {

    public final DateSelectView dsvDay;
    /**
     * A LineChart from the MPAndroidChart library; no entries, axes or styling are applied to it
     * here, so the screen code must supply them.
     */
    public final LineChart lcWeightMonth;
    public final LinearLayout rootLayout;
    public final RelativeLayout rlCradWeight;
    public final RelativeLayout rlWeightAddData;
    public final RelativeLayout rlWeightAllRecord;
    public final RelativeLayout rlWeightShowAllData;
    public final ThemeTextView tvWeightAllRecord;
    public final ThemeTextView tvWeightKg;
    public final ThemeTextView tvWeightKg3;
    public final ThemeTextView tvWeightShowAllData;
    public final ThemeTextView tvWeightV;

    /**
     * Arguments are matched by position and several share a type, so the subclass must pass them
     * in exactly this order; swapping two RelativeLayout or two ThemeTextView arguments would
     * still compile but would store the wrong view in each field.
     */
    protected FragmentWeightDeatailMonthBinding(Object _bindingComponent, View _root,
            DateSelectView dsvDay, LineChart lcWeightMonth, LinearLayout rootLayout,
            RelativeLayout rlCradWeight, RelativeLayout rlWeightAddData,
            RelativeLayout rlWeightAllRecord, RelativeLayout rlWeightShowAllData,
            ThemeTextView tvWeightAllRecord, ThemeTextView tvWeightKg, ThemeTextView tvWeightKg3,
            ThemeTextView tvWeightShowAllData, ThemeTextView tvWeightV) {
        // The zero is the number of observable fields ViewDataBinding sets up listeners for, so
        // this layout has none.
        super(_bindingComponent, _root, 0);
        this.dsvDay = dsvDay;
        this.lcWeightMonth = lcWeightMonth;
        this.rootLayout = rootLayout;
        this.rlCradWeight = rlCradWeight;
        this.rlWeightAddData = rlWeightAddData;
        this.rlWeightAllRecord = rlWeightAllRecord;
        this.rlWeightShowAllData = rlWeightShowAllData;
        this.tvWeightAllRecord = tvWeightAllRecord;
        this.tvWeightKg = tvWeightKg;
        this.tvWeightKg3 = tvWeightKg3;
        this.tvWeightShowAllData = tvWeightShowAllData;
        this.tvWeightV = tvWeightV;
    }
}
