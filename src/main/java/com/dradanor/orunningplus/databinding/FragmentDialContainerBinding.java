/*
 * Declares the typed fields for the dial container layout: a root LinearLayout header, a
 * FrameLayout container, a RelativeLayout empty view and the included common toolbar binding. The
 * subclass assigns them once from the inflated tree.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialContainerBinding extends ViewDataBinding {
    public final android.widget.FrameLayout dialContainer;
    public final android.widget.LinearLayout headerBackground;
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeTitle;
    public final android.widget.RelativeLayout emptyView;

    public FragmentDialContainerBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout dialContainer
        , android.widget.LinearLayout headerBackground
        , com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeTitle
        , android.widget.RelativeLayout emptyView
    ) {
        // Reserves one local field, id 0, which the subclass uses to watch the included toolbar
        // binding for whole-binding changes.
        super(_bindingComponent, _root, 1);
        this.dialContainer = dialContainer;
        this.headerBackground = headerBackground;
        this.includeTitle = includeTitle;
        this.emptyView = emptyView;
    }

}
