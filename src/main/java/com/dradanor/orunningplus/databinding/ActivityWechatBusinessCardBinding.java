/*
 * Keeps typed references to the views of the business card layout, set once by the protected
 * constructor and read by callers through public final fields. The toolbar comes as a nested
 * binding. The save and detail controls use ToolbarTextView, while the other text views use
 * ThemeTextView.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_wechat_business_card.xml; ActivityWechatBusinessCardBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityWechatBusinessCardBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final ImageView selectCard;
    public final RelativeLayout contentContainer;
    public final ThemeTextView titleText;
    public final ThemeTextView descriptionText;
    /**
     * saveButton is a ToolbarTextView, not a Button, so its click handling goes through the
     * ordinary View listener.
     */
    public final ToolbarTextView saveButton;
    public final ToolbarTextView detailText;
    public final ThemeTextView hintText;

    protected ActivityWechatBusinessCardBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, ImageView selectCard,
            RelativeLayout contentContainer, ThemeTextView titleText,
            ThemeTextView descriptionText, ToolbarTextView saveButton, ToolbarTextView detailText,
            ThemeTextView hintText) {
        // A local field count of 1 lines up with the one nested binding, includeToolbar.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.selectCard = selectCard;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.saveButton = saveButton;
        this.detailText = detailText;
        this.hintText = hintText;
    }
}
