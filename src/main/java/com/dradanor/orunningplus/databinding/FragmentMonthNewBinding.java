/*
 * Holds the views of one inflated layout in final fields so screen code can reach them directly
 * instead of looking them up by id. The constructor is the only writer: it runs the base
 * ViewDataBinding constructor, then copies each argument into the field of the same name.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/fragment_month_new.xml; FragmentMonthNewBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentMonthNewBinding extends ViewDataBinding {

    public final TextView ivSportRest;
    public final TextView ivSportStep;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerViewCalendar;
    public final ThemeTextView tvPlanTrainingDesc;

    /**
     * Both TextView parameters share a type, so swapping ivSportRest and ivSportStep in the caller
     * still compiles but binds each field to the other view.
     */
    protected FragmentMonthNewBinding(Object _bindingComponent, View _root, TextView ivSportRest,
            TextView ivSportStep, LinearLayout rootLayout, RecyclerView recyclerViewCalendar,
            ThemeTextView tvPlanTrainingDesc) {
        // A local field count of 0 reserves no observer slots in ViewDataBinding; this class
        // declares no nested binding fields.
        super(_bindingComponent, _root, 0);
        this.ivSportRest = ivSportRest;
        this.ivSportStep = ivSportStep;
        this.rootLayout = rootLayout;
        this.recyclerViewCalendar = recyclerViewCalendar;
        this.tvPlanTrainingDesc = tvPlanTrainingDesc;
    }
}
