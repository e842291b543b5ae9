/*
 * Base type for the check dialog binding; it holds no view fields and observes zero local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckDialogLayoutBinding extends ViewDataBinding {

    public CheckDialogLayoutBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }
}
