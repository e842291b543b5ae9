/*
 * Declares typed fields for a layout with a frame, an included toolbar binding and a container,
 * each assigned once from the constructor's arguments.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class ActivityWebViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout mainFrame;
    @NonNull
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar;
    @NonNull
    public final android.widget.LinearLayout container;

    public ActivityWebViewBinding(@Nullable Object bindingComponent, @Nullable View root
        , android.widget.FrameLayout mainFrame
        , com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar
        , android.widget.LinearLayout container
        ) {
        // Gives the base one observable field slot, which the implementing class uses for the
        // toolbar.
        super(bindingComponent, root, 1);
        this.mainFrame = mainFrame;
        this.includeToolbar = includeToolbar;
        this.container = container;
    }
}
