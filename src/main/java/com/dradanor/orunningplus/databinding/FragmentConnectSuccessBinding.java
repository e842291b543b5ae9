/*
 * Declares the typed view fields of the connect-success layout: a root FrameLayout, an icon and a
 * title. A subclass assigns them exactly once from the inflated tree.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentConnectSuccessBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;
    public final android.widget.ImageView connectSuccessIcon;
    public final com.dradanor.orunningplus.view.them.ThemeTextView connectSuccessTitle;

    public FragmentConnectSuccessBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout container
        , android.widget.ImageView connectSuccessIcon
        , com.dradanor.orunningplus.view.them.ThemeTextView connectSuccessTitle
    ) {
        // The 0 tells the base class that no local fields are observed, which fits an
        // onFieldChange that always returns false.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.connectSuccessIcon = connectSuccessIcon;
        this.connectSuccessTitle = connectSuccessTitle;
    }

}
