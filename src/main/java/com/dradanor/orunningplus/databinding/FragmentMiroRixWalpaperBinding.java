/*
 * Declares the wallpaper screen's typed fields: a root LinearLayout, camera and photo images, and
 * the included page layout binding. The subclass assigns them once from the inflated tree.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMiroRixWalpaperBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView cameraImage;
    public final android.widget.ImageView photoImage;
    public final com.dradanor.orunningplus.databinding.LayoutMiroRixPageBinding pageLayout;

    public FragmentMiroRixWalpaperBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView cameraImage
        , android.widget.ImageView photoImage
        , com.dradanor.orunningplus.databinding.LayoutMiroRixPageBinding pageLayout
    ) {
        // One local field, id 0, is reserved so the subclass can watch pageLayout for
        // whole-binding changes.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.cameraImage = cameraImage;
        this.photoImage = photoImage;
        // Each field is final and assigned once here, straight from the constructor arguments.
        this.pageLayout = pageLayout;
    }

}
