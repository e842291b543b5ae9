/*
 * Keeps twelve view references: an AccumulationView, a DateSelectView, a LinearLayout, a
 * RecyclerView, ThemeTextViews for the title and for max and min value, time and label, and an
 * included toolbar held as a nested binding. The local field count of one passed to
 * ViewDataBinding matches that single nested binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.AccumulationView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_b_p_details.xml; ActivityBPDetailsBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityBPDetailsBinding extends ViewDataBinding {

    public final AccumulationView avBP;
    public final DateSelectView dateSwitch;
    /**
     * A nested binding for the included toolbar, not a View.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout layoutBackground;
    /**
     * Needs a LayoutManager and an adapter from the caller before it lists anything.
     */
    public final RecyclerView rvBloodPressure;
    public final ThemeTextView tvBpTitle;
    public final ThemeTextView tvMaxBp;
    public final ThemeTextView tvMaxBpTime;
    public final ThemeTextView tvMaxBpLabel;
    public final ThemeTextView tvMinBp;
    public final ThemeTextView tvMinBpTime;
    public final ThemeTextView tvMinBpLabel;

    /**
     * The six max and min ThemeTextView parameters come in max-then-min order, and the subclass
     * call must keep that order because the types give no check.
     */
    protected ActivityBPDetailsBinding(Object _bindingComponent, View _root, AccumulationView avBP,
            DateSelectView dateSwitch, ToolbarCommonBinding includeToolbar,
            LinearLayout layoutBackground, RecyclerView rvBloodPressure, ThemeTextView tvBpTitle,
            ThemeTextView tvMaxBp, ThemeTextView tvMaxBpTime, ThemeTextView tvMaxBpLabel,
            ThemeTextView tvMinBp, ThemeTextView tvMinBpTime, ThemeTextView tvMinBpLabel) {
        // One listener slot, for the one nested binding field.
        super(_bindingComponent, _root, 1);
        this.avBP = avBP;
        this.dateSwitch = dateSwitch;
        this.includeToolbar = includeToolbar;
        this.layoutBackground = layoutBackground;
        this.rvBloodPressure = rvBloodPressure;
        this.tvBpTitle = tvBpTitle;
        this.tvMaxBp = tvMaxBp;
        this.tvMaxBpTime = tvMaxBpTime;
        this.tvMaxBpLabel = tvMaxBpLabel;
        this.tvMinBp = tvMinBp;
        this.tvMinBpTime = tvMinBpTime;
        this.tvMinBpLabel = tvMinBpLabel;
    }
}
