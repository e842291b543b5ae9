package com.dradanor.orunningplus.databinding;

import android.view.View;

/**
 * The base welcome binding, which holds the two icons and the root layout as non-null fields.
 */
public abstract class ActivityWelcomeBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView  ivIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView  ivIcon2;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout  rootLayout;
    public ActivityWelcomeBinding(Object _bindingComponent, View _root
        , android.widget.ImageView  ivIcon, android.widget.ImageView  ivIcon2, android.widget.RelativeLayout  rootLayout
    ) {
        // Zero means this layout observes no local fields.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.ivIcon2 = ivIcon2;
        this.rootLayout = rootLayout;
    }
}
