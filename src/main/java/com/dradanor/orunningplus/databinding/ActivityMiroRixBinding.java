/*
 * Holds the root LinearLayout and the included toolbar's binding for this layout, each set once
 * from objects the subclass has already found.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public abstract class ActivityMiroRixBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar;
    public ActivityMiroRixBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout rootLayout
        , com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar
        ) {
        // One observed field is reserved for the toolbar binding.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.includeToolbar = includeToolbar;
    }
}
