/*
 * Declares the typed fields of a list screen, an included toolbar binding, a container
 * LinearLayout and a RecyclerView, and sets each once in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDiagnosticsSettingBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public ActivityDiagnosticsSettingBinding(Object _bindingComponent, View _root, ToolbarCommonBinding includeToolbar, LinearLayout container, RecyclerView recyclerView) {
        // The 1 reserves one observable local field slot in the parent.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.container = container;
        this.recyclerView = recyclerView;
    }


}
