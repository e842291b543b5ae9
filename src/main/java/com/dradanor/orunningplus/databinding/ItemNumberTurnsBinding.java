/*
 * Abstract base binding for the number-turns item; it holds no view fields and passes zero
 * observable fields to ViewDataBinding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemNumberTurnsBinding extends ViewDataBinding {
    public ItemNumberTurnsBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
