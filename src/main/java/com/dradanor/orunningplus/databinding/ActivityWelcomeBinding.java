/*
 * Declares the welcome screen's binding fields: two images, the root layout and a second layout.
 * The constructor stores the views that the implementation passes in.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public abstract class ActivityWelcomeBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView  imgSplash;
    @androidx.annotation.NonNull
    public final android.widget.ImageView  ivIcon2;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout  rootLayout;
    public final android.widget.RelativeLayout rlProtocol;
    public ActivityWelcomeBinding(Object _bindingComponent, View _root
        , android.widget.ImageView  imgSplash, android.widget.ImageView  ivIcon2, android.widget.RelativeLayout  rootLayout, android.widget.RelativeLayout rlProtocol) {
        // The 0 is the number of observable fields this binding tracks. The layout has none.
        super(_bindingComponent, _root, 0);
        this.imgSplash = imgSplash;
        this.ivIcon2 = ivIcon2;
        this.rootLayout = rootLayout;
        this.rlProtocol = rlProtocol;
    }
}
