/*
 * Gives code direct, typed access to the views of the watch orientation layout, stored once by the
 * protected constructor in public final fields. Left and right each have a matching item layout,
 * image, check image and label. The shared toolbar is reached through a nested binding rather than
 * as separate view fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_watch_orientation.xml; ActivityWatchOrientationBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityWatchOrientationBinding extends ViewDataBinding {

    /**
     * A separate binding for the included toolbar layout; its views are read through this object,
     * not through fields of this class.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView leftCheck;
    public final ImageView leftImage;
    public final ImageView rightCheck;
    public final ImageView rightImage;
    public final LinearLayout themeBackground;
    public final RelativeLayout leftHandItem;
    public final RelativeLayout rightHandItem;
    public final ThemeTextView wearTitleText;
    public final ThemeTextView leftHandText;
    public final ThemeTextView rightHandText;

    protected ActivityWatchOrientationBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, ImageView leftCheck, ImageView leftImage,
            ImageView rightCheck, ImageView rightImage, LinearLayout themeBackground,
            RelativeLayout leftHandItem, RelativeLayout rightHandItem, ThemeTextView wearTitleText,
            ThemeTextView leftHandText, ThemeTextView rightHandText) {
        // Passes 1 as the local field count, matching the single nested binding field,
        // includeToolbar. The classes here that hold no such field pass 0.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.leftCheck = leftCheck;
        this.leftImage = leftImage;
        this.rightCheck = rightCheck;
        this.rightImage = rightImage;
        this.themeBackground = themeBackground;
        this.leftHandItem = leftHandItem;
        this.rightHandItem = rightHandItem;
        this.wearTitleText = wearTitleText;
        this.leftHandText = leftHandText;
        this.rightHandText = rightHandText;
    }
}
