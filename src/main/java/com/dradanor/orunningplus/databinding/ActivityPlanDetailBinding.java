/*
 * Exposes the views of a four-week plan detail screen: one card, list and title label per week, a
 * background container and an included toolbar binding. The generated subclass passes every view
 * to the protected constructor. The constructor stores each view in a final public field, so
 * screen code can fill the four week lists directly.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_plan_detail.xml; ActivityPlanDetailBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityPlanDetailBinding extends ViewDataBinding {

    public final CardView cardWeek1;
    public final CardView cardWeek2;
    public final CardView cardWeek3;
    public final CardView cardWeek4;
    /**
     * This is the binding of an included layout rather than a plain view, so toolbar views are
     * reached through this object. It is the one child binding in this class and matches the count
     * passed to the parent constructor.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout backgroundView;
    public final RecyclerView recyclerWeek1;
    public final RecyclerView recyclerWeek2;
    public final RecyclerView recyclerWeek3;
    public final RecyclerView recyclerWeek4;
    public final ThemeTextView tvWeek1;
    public final ThemeTextView tvWeek2;
    public final ThemeTextView tvWeek3;
    public final ThemeTextView tvWeek4;

    protected ActivityPlanDetailBinding(Object _bindingComponent, View _root, CardView cardWeek1,
            CardView cardWeek2, CardView cardWeek3, CardView cardWeek4,
            ToolbarCommonBinding includeToolbar, LinearLayout backgroundView,
            RecyclerView recyclerWeek1, RecyclerView recyclerWeek2, RecyclerView recyclerWeek3,
            RecyclerView recyclerWeek4, ThemeTextView tvWeek1, ThemeTextView tvWeek2,
            ThemeTextView tvWeek3, ThemeTextView tvWeek4) {
        // The third argument tells ViewDataBinding how many local fields to keep observer slots
        // for. The value 1 lines up with the single included binding; the classes in this package
        // without an include pass 0.
        super(_bindingComponent, _root, 1);
        this.cardWeek1 = cardWeek1;
        this.cardWeek2 = cardWeek2;
        this.cardWeek3 = cardWeek3;
        this.cardWeek4 = cardWeek4;
        this.includeToolbar = includeToolbar;
        this.backgroundView = backgroundView;
        this.recyclerWeek1 = recyclerWeek1;
        this.recyclerWeek2 = recyclerWeek2;
        this.recyclerWeek3 = recyclerWeek3;
        this.recyclerWeek4 = recyclerWeek4;
        this.tvWeek1 = tvWeek1;
        this.tvWeek2 = tvWeek2;
        this.tvWeek3 = tvWeek3;
        this.tvWeek4 = tvWeek4;
    }
}
