/*
 * Abstract binding for the breast detection history screen that keeps the content LinearLayout,
 * the RecyclerView and the included toolbar binding as final fields, set once by a subclass
 * through the constructor. The 1 passed to the base reserves one observed local field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBreastDetectionHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarCommonBinding includeToolbar;

    public ActivityBreastDetectionHistoryBinding(View root, LinearLayout contentLayout, RecyclerView recyclerView, ToolbarCommonBinding includeToolbar, Object bindingComponent) {
        super(bindingComponent, root, 1);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.includeToolbar = includeToolbar;
    }
}
