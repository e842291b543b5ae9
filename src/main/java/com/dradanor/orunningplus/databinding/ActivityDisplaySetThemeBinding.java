/*
 * Holds typed references for the display theme layout: a RecyclerView, a ThemeTextView, the root
 * LinearLayout and the included toolbar's binding. Each is set once by the constructor from views
 * a subclass has already located.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public abstract class ActivityDisplaySetThemeBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView dialList;
    public final com.dradanor.orunningplus.view.them.ThemeTextView negativePositiveText;
    public final android.widget.LinearLayout rootLayout;
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar;
    public ActivityDisplaySetThemeBinding(Object _bindingComponent, View _root
        , com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar
        , android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView dialList
        , com.dradanor.orunningplus.view.them.ThemeTextView negativePositiveText
        ) {
        // The 1 declares one observed field, which the subclass uses for the toolbar binding.
        super(_bindingComponent, _root, 1);
        this.dialList = dialList;
        this.negativePositiveText = negativePositiveText;
        this.rootLayout = rootLayout;
        this.includeToolbar = includeToolbar;
    }
}
