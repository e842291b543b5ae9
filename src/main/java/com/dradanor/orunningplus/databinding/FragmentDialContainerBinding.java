package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the dial container; the 1 passed to super reserves one observed field for the
 * toolbar include.
 */
public abstract class FragmentDialContainerBinding extends ViewDataBinding {
    public final android.widget.FrameLayout dialFragmentContainer;
    public final android.widget.LinearLayout rootLayout;
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding toolbar;
    public final android.widget.RelativeLayout progressBarLayout;

    public FragmentDialContainerBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout dialFragmentContainer
        , android.widget.LinearLayout rootLayout
        , com.dradanor.orunningplus.databinding.ToolbarCommonBinding toolbar
        , android.widget.RelativeLayout progressBarLayout
    ) {
        // Must equal the number of included bindings that onFieldChange handles.
        super(_bindingComponent, _root, 1);
        this.dialFragmentContainer = dialFragmentContainer;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.progressBarLayout = progressBarLayout;
    }

}
