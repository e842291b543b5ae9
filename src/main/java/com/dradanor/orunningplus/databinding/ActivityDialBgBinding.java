/*
 * Keeps typed references to the dial background layout's toolbar binding, list and root
 * LinearLayout, each assigned once by a constructor that receives views already found.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public abstract class ActivityDialBgBinding extends androidx.databinding.ViewDataBinding {
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar;
    public final androidx.recyclerview.widget.RecyclerView dialBgList;
    public final android.widget.LinearLayout rootLayout;
    public ActivityDialBgBinding(Object _bindingComponent, View _root
        , com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar
        , android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView dialBgList
        ) {
        // The 1 reserves one observed-field slot, which the subclass uses for the toolbar binding.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.dialBgList = dialBgList;
        this.rootLayout = rootLayout;
    }
}
