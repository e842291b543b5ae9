/*
 * Declares the scale screen's typed fields: a root LinearLayout, an included page layout binding
 * and two RecyclerViews. The subclass assigns them once from the inflated tree.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMiroRixScaleBinding extends ViewDataBinding {
    public final com.dradanor.orunningplus.databinding.LayoutMiroRixPageBinding pageLayout;
    public final androidx.recyclerview.widget.RecyclerView colorRecycler;
    public final androidx.recyclerview.widget.RecyclerView itemRecycler;
    public final android.widget.LinearLayout rootLayout;

    public FragmentMiroRixScaleBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout rootLayout
        , com.dradanor.orunningplus.databinding.LayoutMiroRixPageBinding pageLayout
        , androidx.recyclerview.widget.RecyclerView colorRecycler
        , androidx.recyclerview.widget.RecyclerView itemRecycler
    ) {
        // One local field, id 0, is reserved so the subclass can watch pageLayout for
        // whole-binding changes.
        super(_bindingComponent, _root, 1);
        // The fields are assigned in a different order from the parameters, which makes no
        // difference because each final field is set exactly once.
        this.pageLayout = pageLayout;
        this.colorRecycler = colorRecycler;
        this.itemRecycler = itemRecycler;
        this.rootLayout = rootLayout;
    }

}
