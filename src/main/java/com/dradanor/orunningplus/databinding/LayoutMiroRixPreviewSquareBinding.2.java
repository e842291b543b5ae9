package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for the square dial preview. It exposes only the three LinearLayouts.
 */
public abstract class LayoutMiroRixPreviewSquareBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;

    public LayoutMiroRixPreviewSquareBinding(Object _bindingComponent, View _root, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
        // The final 0 means this binding observes no local fields. That matches onFieldChange,
        // which always returns false.
        super(_bindingComponent, _root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }
}
