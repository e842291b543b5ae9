/*
 * Holds the element-select layout's root LinearLayout and its RecyclerView, which the subclass
 * assigns once from the inflated tree.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMiroRixElementSelectBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView rvElement;

    public FragmentMiroRixElementSelectBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView rvElement
    ) {
        // Zero local fields are observed; this binding watches nothing for changes.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.rvElement = rvElement;
    }

}
