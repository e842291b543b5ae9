/*
 * Declares a base binding type that has no view fields and tells ViewDataBinding it observes zero
 * local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMenstruationBinding extends ViewDataBinding {

    public FragmentMenstruationBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
