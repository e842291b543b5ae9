/*
 * Exposes a back image, a right image, a RelativeLayout container and a ToolbarTextView title as
 * public final fields, assigned once in the constructor. ToolbarCommonBindingImpl finds these
 * views and supplies them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ToolbarTextView;

public abstract class ToolbarCommonBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final ImageView rightImage;
    public final RelativeLayout container;
    public final ToolbarTextView title;

    public ToolbarCommonBinding(Object _bindingComponent, View _root, ImageView backImage, ImageView rightImage, RelativeLayout container, ToolbarTextView title) {
        // 0 observable local fields, so no field listeners exist.
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.rightImage = rightImage;
        this.container = container;
        this.title = title;
    }
}
