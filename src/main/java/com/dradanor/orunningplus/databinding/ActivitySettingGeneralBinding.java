/*
 * Abstract holder for the general settings views. Its constructor stores the included toolbar
 * binding and three layout containers in final fields, which a subclass fills from its bindings
 * array.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingGeneralBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final RelativeLayout aboutLayout;
    public final LinearLayout agpsLayout;
    public final LinearLayout resetLayout;
    public ActivitySettingGeneralBinding(Object _bindingComponent, View _root
        , ToolbarCommonBinding toolbarr, RelativeLayout aboutLayoutr, LinearLayout agpsLayoutr, LinearLayout resetLayoutr
    ) {
        // The 1 is the number of observed local fields, and it is used for the included toolbar.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = toolbarr;
        this.aboutLayout = aboutLayoutr;
        this.agpsLayout = agpsLayoutr;
        this.resetLayout = resetLayoutr;
    }
}
