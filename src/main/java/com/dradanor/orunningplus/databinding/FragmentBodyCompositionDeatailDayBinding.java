/*
 * Holds a date selector, a line chart, a linear layout, two relative layouts and one themed text
 * view from one inflated layout. A concrete subclass finds them and calls the protected
 * constructor, which passes the root up to ViewDataBinding and stores the rest in final fields.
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
 * Views of layout/fragment_body_composition_deatail_day.xml; FragmentBodyCompositionDeatailDayBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentBodyCompositionDeatailDayBinding extends ViewDataBinding {

    public final DateSelectView dsvDay;
    public final LineChart lcBodyCompositionDay;
    public final LinearLayout rootLayout;
    /**
     * The two RelativeLayout parameters are adjacent and of one type, so passing them in the other
     * order compiles but swaps the fields.
     */
    public final RelativeLayout rlBodyCompositionAddData;
    public final RelativeLayout rlCradBodyComposition;
    public final ThemeTextView tvBodyCompositionDayUnit;

    protected FragmentBodyCompositionDeatailDayBinding(Object _bindingComponent, View _root,
            DateSelectView dsvDay, LineChart lcBodyCompositionDay, LinearLayout rootLayout,
            RelativeLayout rlBodyCompositionAddData, RelativeLayout rlCradBodyComposition,
            ThemeTextView tvBodyCompositionDayUnit) {
        // With 0 local fields, no observers are registered.
        super(_bindingComponent, _root, 0);
        this.dsvDay = dsvDay;
        this.lcBodyCompositionDay = lcBodyCompositionDay;
        this.rootLayout = rootLayout;
        this.rlBodyCompositionAddData = rlBodyCompositionAddData;
        this.rlCradBodyComposition = rlCradBodyComposition;
        this.tvBodyCompositionDayUnit = tvBodyCompositionDayUnit;
    }
}
