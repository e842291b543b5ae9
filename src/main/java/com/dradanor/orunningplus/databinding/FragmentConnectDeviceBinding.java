/*
 * Holds a FrameLayout root, an image, a RelativeLayout, three ThemeTextViews and the binding of an
 * included progress layout. The protected constructor stores each one once.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/fragment_connect_device.xml; FragmentConnectDeviceBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentConnectDeviceBinding extends ViewDataBinding {

    public final ThemeTextView btnSkinConn;
    public final FrameLayout rootLayout;
    public final ImageView ivConnectDevice;
    public final RelativeLayout rlConn;
    public final ThemeTextView tvSeletedevice;
    public final ThemeTextView tvWelcomeConnectNotdevice;
    /**
     * A child binding rather than a view: the included progress layout's views are reached through
     * its own fields.
     */
    public final WelcomeProgressBinding welcomeProgress;

    protected FragmentConnectDeviceBinding(Object _bindingComponent, View _root,
            ThemeTextView btnSkinConn, FrameLayout rootLayout, ImageView ivConnectDevice,
            RelativeLayout rlConn, ThemeTextView tvSeletedevice,
            ThemeTextView tvWelcomeConnectNotdevice, WelcomeProgressBinding welcomeProgress) {
        // The local field count is 1 here, matching the one included binding; bindings in this
        // package without an include pass 0.
        super(_bindingComponent, _root, 1);
        this.btnSkinConn = btnSkinConn;
        this.rootLayout = rootLayout;
        this.ivConnectDevice = ivConnectDevice;
        this.rlConn = rlConn;
        this.tvSeletedevice = tvSeletedevice;
        this.tvWelcomeConnectNotdevice = tvWelcomeConnectNotdevice;
        this.welcomeProgress = welcomeProgress;
    }
}
