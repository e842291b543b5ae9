/*
 * Base binding that exposes no view fields; it only passes the component and root upward with 0
 * observable local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreInputDialogLayoutBinding extends ViewDataBinding {

    public ScoreInputDialogLayoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
