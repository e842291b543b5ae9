/*
 * References the device information layout's views: a nested ToolbarCommonBinding, an ImageView, a
 * LinearLayout and six ThemeTextViews in three pairs (name, address, version), each pair being a
 * plain field and a Text-suffixed field. The protected constructor forwards the root to
 * ViewDataBinding and assigns each argument to its public final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_device_infomation.xml; ActivityDeviceInfomationBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityDeviceInfomationBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivDeviceIcon;
    public final LinearLayout clHead;
    /**
     * The spelling Adress is part of the field name, and code that refers to it must use it
     * exactly as written.
     */
    public final ThemeTextView tvDeviceAdress;
    public final ThemeTextView tvDeviceAdressText;
    public final ThemeTextView tvDeviceName;
    public final ThemeTextView tvDeviceNameText;
    public final ThemeTextView tvDeviceVersion;
    public final ThemeTextView tvDeviceVersionText;

    protected ActivityDeviceInfomationBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, ImageView ivDeviceIcon, LinearLayout clHead,
            ThemeTextView tvDeviceAdress, ThemeTextView tvDeviceAdressText,
            ThemeTextView tvDeviceName, ThemeTextView tvDeviceNameText,
            ThemeTextView tvDeviceVersion, ThemeTextView tvDeviceVersionText) {
        // 1 local field, matching the one nested binding.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.ivDeviceIcon = ivDeviceIcon;
        this.clHead = clHead;
        this.tvDeviceAdress = tvDeviceAdress;
        this.tvDeviceAdressText = tvDeviceAdressText;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceNameText = tvDeviceNameText;
        this.tvDeviceVersion = tvDeviceVersion;
        this.tvDeviceVersionText = tvDeviceVersionText;
    }
}
