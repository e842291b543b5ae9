/*
 * Base binding holding a screen's root linear layout and its included toolbar binding. The 1
 * passed to super reserves one observed-field slot, local id 0, which the implementation uses for
 * the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRoundMiroRixBinding extends ViewDataBinding {

    public ActivityRoundMiroRixBinding(Object _bindingComponent, View _root
        ,LinearLayout rootLayout
        ,ToolbarCommonBinding includeToolbar
        ) {
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.includeToolbar = includeToolbar;
    }

    public final LinearLayout rootLayout;
    public final ToolbarCommonBinding includeToolbar;
}
