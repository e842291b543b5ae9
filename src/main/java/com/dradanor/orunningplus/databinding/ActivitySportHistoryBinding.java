/*
 * Declares the sport history screen's binding, which exposes a single FragmentContainerView field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivitySportHistoryBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public ActivitySportHistoryBinding(Object _bindingComponent, View _root,
        FragmentContainerView fragmentContainer) {
        // Passes 0 as the count of observable local fields, so nothing is watched.
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
