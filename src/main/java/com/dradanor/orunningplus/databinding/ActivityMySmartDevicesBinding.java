/*
 * Holds one screen's views as final fields: an included toolbar binding, a RecyclerView, an
 * ImageView and ThemeTextView pair named emptyView and emptyHint, two LinearLayouts and a second
 * text view. All of them arrive through the protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_my_smart_devices.xml; ActivityMySmartDevicesBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityMySmartDevicesBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivMyAddSmartDevice;
    public final ImageView emptyView;
    /**
     * btnAdd is declared as a LinearLayout, not a Button, so code using it gets only View and
     * LinearLayout methods.
     */
    public final LinearLayout btnAdd;
    public final LinearLayout viewConnTheme;
    public final RecyclerView rvSmartDevice;
    public final ThemeTextView emptyHint;
    public final ThemeTextView tvConn;

    protected ActivityMySmartDevicesBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, ImageView ivMyAddSmartDevice, ImageView emptyView,
            LinearLayout btnAdd, LinearLayout viewConnTheme, RecyclerView rvSmartDevice,
            ThemeTextView emptyHint, ThemeTextView tvConn) {
        // One observer slot, as in the other classes here that hold includeToolbar.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.ivMyAddSmartDevice = ivMyAddSmartDevice;
        this.emptyView = emptyView;
        this.btnAdd = btnAdd;
        this.viewConnTheme = viewConnTheme;
        this.rvSmartDevice = rvSmartDevice;
        this.emptyHint = emptyHint;
        this.tvConn = tvConn;
    }
}
