/*
 * Base binding for the running setting screen, holding the included toolbar binding and the root
 * linear layout. Passing 1 to super reserves a single observed-field slot, used for that toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRunningSettingBinding extends ViewDataBinding {

    public ActivityRunningSettingBinding(Object _bindingComponent, View _root
        ,ToolbarCommonBinding includeToolbar
        ,LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
    }

    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout rootLayout;
}
