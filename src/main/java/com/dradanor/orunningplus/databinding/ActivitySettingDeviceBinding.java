/*
 * Base binding for the device setting screen, holding the included toolbar binding and a
 * SwitchButton widget from an external library. The 1 passed to super reserves one observed-field
 * slot.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

public abstract class ActivitySettingDeviceBinding extends ViewDataBinding {

    public ActivitySettingDeviceBinding(Object _bindingComponent, View _root
        ,ToolbarCommonBinding includeToolbar
        ,SwitchButton switchButton
        ) {
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.switchButton = switchButton;
    }

    public final ToolbarCommonBinding includeToolbar;
    public final SwitchButton switchButton;
}
