/*
 * Exposes a back image, a RelativeLayout container and a ToolbarTextView title as public final
 * fields, set once in the constructor. ToolbarConnectBindingImpl finds these views and supplies
 * them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ToolbarTextView;

public abstract class ToolbarConnectBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final RelativeLayout container;
    public final ToolbarTextView title;

    public ToolbarConnectBinding(Object _bindingComponent, View _root, ImageView backImage, RelativeLayout container, ToolbarTextView title) {
        // 0 observable local fields, so no field listeners are registered.
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.container = container;
        this.title = title;
    }
}
