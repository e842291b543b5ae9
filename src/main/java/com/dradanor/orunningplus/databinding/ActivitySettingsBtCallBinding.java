/*
 * Holds the views of a settings screen with two SwitchButton toggles and their labels inside a
 * content container, under an included toolbar binding. The protected constructor stores each view
 * in a final public field. The parent receives 1 as the local field count, matching the include.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of layout/activity_settings_bt_call.xml; ActivitySettingsBtCallBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivitySettingsBtCallBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout contentLayout;
    /**
     * By name, switchBluetoothCall pairs with tvBluetoothCall and switchRing with tvRing. Each
     * pair of same-typed parameters is adjacent, so only argument order decides which field gets
     * which view.
     */
    public final SwitchButton switchBluetoothCall;
    public final SwitchButton switchRing;
    public final ThemeTextView tvBluetoothCall;
    public final ThemeTextView tvRing;

    protected ActivitySettingsBtCallBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, LinearLayout contentLayout,
            SwitchButton switchBluetoothCall, SwitchButton switchRing,
            ThemeTextView tvBluetoothCall, ThemeTextView tvRing) {
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.contentLayout = contentLayout;
        this.switchBluetoothCall = switchBluetoothCall;
        this.switchRing = switchRing;
        this.tvBluetoothCall = tvBluetoothCall;
        this.tvRing = tvRing;
    }
}
