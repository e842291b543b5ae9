/*
 * Abstract binding base for a state layout that keeps no view fields and has zero observable
 * fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSleepPresleepStateBinding extends ViewDataBinding {
    public ItemSleepPresleepStateBinding(Object _bindingComponent, View _root) {
		super(_bindingComponent, _root, 0);
    }
}
