/*
 * Exposes the views of the weekly weight screen as public final fields, filled once by the
 * generated subclass through the protected constructor. Each field's type comes from the layout
 * and not from its name, so names such as tvAddRecord, rl and ll are used as they stand. Check a
 * field's declared type before calling type-specific methods on it.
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
 * Views of layout/fragment_weight_deatail_week.xml; FragmentWeightDeatailWeekBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentWeightDeatailWeekBinding extends ViewDataBinding {

    /**
     * Declared as a DateSelectView, not a text view.
     */
    public final DateSelectView tvAddRecord;
    public final LineChart lcWeightMonth;
    public final LinearLayout rl;
    public final RelativeLayout ll;
    public final RelativeLayout viewBg;
    public final RelativeLayout viewBg2;
    public final RelativeLayout btnBack;
    public final ThemeTextView tvDetailCaloriesAverage;
    public final ThemeTextView tvUnit;
    public final ThemeTextView tvUnit2;
    public final ThemeTextView tvAverageNum;
    public final ThemeTextView tvWeight;

    /**
     * The four RelativeLayout and five ThemeTextView parameters can be swapped without a compile
     * error, so their order must match the subclass call exactly.
     */
    protected FragmentWeightDeatailWeekBinding(Object _bindingComponent, View _root,
            DateSelectView tvAddRecord, LineChart lcWeightMonth, LinearLayout rl,
            RelativeLayout ll, RelativeLayout viewBg, RelativeLayout viewBg2,
            RelativeLayout btnBack, ThemeTextView tvDetailCaloriesAverage, ThemeTextView tvUnit,
            ThemeTextView tvUnit2, ThemeTextView tvAverageNum, ThemeTextView tvWeight) {
        // Zero observable fields, so ViewDataBinding registers no change listeners for this
        // layout.
        super(_bindingComponent, _root, 0);
        this.tvAddRecord = tvAddRecord;
        this.lcWeightMonth = lcWeightMonth;
        this.rl = rl;
        this.ll = ll;
        this.viewBg = viewBg;
        this.viewBg2 = viewBg2;
        this.btnBack = btnBack;
        this.tvDetailCaloriesAverage = tvDetailCaloriesAverage;
        this.tvUnit = tvUnit;
        this.tvUnit2 = tvUnit2;
        this.tvAverageNum = tvAverageNum;
        this.tvWeight = tvWeight;
    }
}
