/*
 * Holds the app-notification screen's views, each supplied once by the Impl subclass and kept in a
 * final field. They are a toolbar with a back icon and title, a switch, a time row and its text
 * views, and a description text.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of layout/activity_app_notification.xml; ActivityAppNotificationBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityAppNotificationBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final LinearLayout rootLayout;
    public final RelativeLayout rlTime;
    /**
     * This is a SwitchButton from the com.suke.widget library, not a platform Switch, so its
     * checked state and listener use that library's API.
     */
    public final SwitchButton tbTimeSettingSwitch;
    public final RelativeLayout toolbar;
    public final ToolbarTextView toolbarTitle;
    public final ThemeTextView tvReminderDesc;
    public final ThemeTextView tvTime;
    /**
     * tvTimeSettingType and tvTimeSettingType1 are distinct views; the numeric suffix only keeps
     * their ids apart.
     */
    public final ThemeTextView tvTimeSettingType;
    public final ThemeTextView tvTimeSettingType1;

    protected ActivityAppNotificationBinding(Object _bindingComponent, View _root,
            ImageView ivBack, LinearLayout rootLayout, RelativeLayout rlTime,
            SwitchButton tbTimeSettingSwitch, RelativeLayout toolbar, ToolbarTextView toolbarTitle,
            ThemeTextView tvReminderDesc, ThemeTextView tvTime, ThemeTextView tvTimeSettingType,
            ThemeTextView tvTimeSettingType1) {
        // Passes 0 local fields, so the binding watches no observable data.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.rlTime = rlTime;
        this.tbTimeSettingSwitch = tbTimeSettingSwitch;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvReminderDesc = tvReminderDesc;
        this.tvTime = tvTime;
        this.tvTimeSettingType = tvTimeSettingType;
        this.tvTimeSettingType1 = tvTimeSettingType1;
    }
}
