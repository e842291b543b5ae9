/*
 * Abstract base that holds the non-null root LinearLayout of this layout for its generated
 * implementation.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOpenaiSelectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    public ActivityOpenaiSelectBinding(Object _bindingComponent, View _root
        , LinearLayout linearLayout) {
        // The final 0 tells ViewDataBinding that this layout registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
    }
}
