/*
 * Declares a binding for the sport push seat screen that exposes a root LinearLayout, a
 * RecyclerView and the included common toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySportPushSeatBinding extends ViewDataBinding {
    public final LinearLayout sportPushLayout;
    public final RecyclerView recyclerView;

    public final ToolbarCommonBinding includeToolbar;
    /**
     * Takes the root first and the binding component last, the reverse of
     * ActivitySportHistoryBinding, so callers must pass arguments in this order.
     */
    public ActivitySportPushSeatBinding(View _root
        , LinearLayout sportPushLayout
        , RecyclerView recyclerView
        , ToolbarCommonBinding includeToolbar
        , Object _bindingComponent
        ) {
        // Declares one observable local field.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.sportPushLayout = sportPushLayout;
        this.recyclerView = recyclerView;
    }
}
