/*
 * Gives screen code typed handles to a settings menu screen. It holds an included toolbar binding,
 * twelve RelativeLayout rows, a content container, two SwitchButton toggles and twelve
 * ThemeTextView labels. The generated subclass passes all 28 views to the protected constructor,
 * which assigns each to a final public field once. The single included binding accounts for the
 * local field count of 1 given to the parent.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of layout/activity_settings_application.xml; ActivitySettingsApplicationBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivitySettingsApplicationBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    /**
     * Rows and labels pair up by name, as menuAgps with tvAgps and menuAction8 with tvAction8. The
     * two groups are not declared in the same order, and the numbered actions skip 4 and 6. Match
     * rows to labels by name, never by position.
     */
    public final RelativeLayout menuAgps;
    public final RelativeLayout menuSyncContact;
    public final RelativeLayout menuAction8;
    public final RelativeLayout menuCustomization;
    public final RelativeLayout menuAction3;
    public final RelativeLayout menuAction2;
    /**
     * contentLayout sits between menuAction2 and menuAction1 in both the field and parameter
     * lists. It is the only LinearLayout in that run of RelativeLayout arguments, so a misplaced
     * row there fails to compile, unlike a swap between two rows.
     */
    public final LinearLayout contentLayout;
    public final RelativeLayout menuAction1;
    public final RelativeLayout menuRemoteNotification;
    public final RelativeLayout menuAction9;
    public final RelativeLayout menuAction7;
    public final RelativeLayout menuAction5;
    public final RelativeLayout menuWorldClock;
    /**
     * switch12HourFormat and switchInAppMessage are adjacent SwitchButton fields with no menu or
     * tv field of the same stem in this class.
     */
    public final SwitchButton switch12HourFormat;
    public final SwitchButton switchInAppMessage;
    public final ThemeTextView tvAction1;
    public final ThemeTextView tvWorldClock;
    public final ThemeTextView tvRemoteNotification;
    public final ThemeTextView tvAgps;
    public final ThemeTextView tvCustomization;
    public final ThemeTextView tvAction2;
    public final ThemeTextView tvAction3;
    public final ThemeTextView tvSyncContact;
    public final ThemeTextView tvAction8;
    public final ThemeTextView tvAction5;
    public final ThemeTextView tvAction9;
    public final ThemeTextView tvAction7;

    protected ActivitySettingsApplicationBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, RelativeLayout menuAgps,
            RelativeLayout menuSyncContact, RelativeLayout menuAction8,
            RelativeLayout menuCustomization, RelativeLayout menuAction3,
            RelativeLayout menuAction2, LinearLayout contentLayout, RelativeLayout menuAction1,
            RelativeLayout menuRemoteNotification, RelativeLayout menuAction9,
            RelativeLayout menuAction7, RelativeLayout menuAction5, RelativeLayout menuWorldClock,
            SwitchButton switch12HourFormat, SwitchButton switchInAppMessage,
            ThemeTextView tvAction1, ThemeTextView tvWorldClock,
            ThemeTextView tvRemoteNotification, ThemeTextView tvAgps,
            ThemeTextView tvCustomization, ThemeTextView tvAction2, ThemeTextView tvAction3,
            ThemeTextView tvSyncContact, ThemeTextView tvAction8, ThemeTextView tvAction5,
            ThemeTextView tvAction9, ThemeTextView tvAction7) {
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.menuAgps = menuAgps;
        this.menuSyncContact = menuSyncContact;
        this.menuAction8 = menuAction8;
        this.menuCustomization = menuCustomization;
        this.menuAction3 = menuAction3;
        this.menuAction2 = menuAction2;
        this.contentLayout = contentLayout;
        this.menuAction1 = menuAction1;
        this.menuRemoteNotification = menuRemoteNotification;
        this.menuAction9 = menuAction9;
        this.menuAction7 = menuAction7;
        this.menuAction5 = menuAction5;
        this.menuWorldClock = menuWorldClock;
        this.switch12HourFormat = switch12HourFormat;
        this.switchInAppMessage = switchInAppMessage;
        this.tvAction1 = tvAction1;
        this.tvWorldClock = tvWorldClock;
        this.tvRemoteNotification = tvRemoteNotification;
        this.tvAgps = tvAgps;
        this.tvCustomization = tvCustomization;
        this.tvAction2 = tvAction2;
        this.tvAction3 = tvAction3;
        this.tvSyncContact = tvSyncContact;
        this.tvAction8 = tvAction8;
        this.tvAction5 = tvAction5;
        this.tvAction9 = tvAction9;
        this.tvAction7 = tvAction7;
    }
}
