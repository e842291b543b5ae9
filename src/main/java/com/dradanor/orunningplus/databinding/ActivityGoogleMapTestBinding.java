/*
 * Holds the single typed field, the included toolbar binding; super receives 1 as its count of
 * observed local fields, which the subclass uses as id 0 for that toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityGoogleMapTestBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarCommonBinding includeToolbar;

    public ActivityGoogleMapTestBinding(Object _bindingComponent, View _root
        , ToolbarCommonBinding includeToolbar
        ) {
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
    }

}
