/*
 * Exposes the connect layout's views: a nested ToolbarConnectBinding, a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout, a ClassicsHeader, three ImageViews and three ThemeTextView
 * labels. The protected constructor forwards the root to ViewDataBinding and assigns each argument
 * to its own public final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout/activity_connect.xml; ActivityConnectBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityConnectBinding extends ViewDataBinding {

    /**
     * A child binding, not a View, and the only nested binding this class holds.
     */
    public final ToolbarConnectBinding toolbar;
    /**
     * Separate from the _root View passed to the superclass; the constructor sets it only from its
     * own argument.
     */
    public final LinearLayout root;
    public final ImageView radarLineIv;
    public final RecyclerView rvDevices;
    public final ImageView searchCenterBtn;
    public final SmartRefreshLayout srlDevice;
    public final ClassicsHeader srlHeaderConnect;
    public final ImageView startScanRq;
    public final ThemeTextView subTitleTv;
    public final ThemeTextView titleTv;
    public final ThemeTextView tvConnectOldAppMag;

    protected ActivityConnectBinding(Object _bindingComponent, View _root,
            ToolbarConnectBinding toolbar, LinearLayout root, ImageView radarLineIv,
            RecyclerView rvDevices, ImageView searchCenterBtn, SmartRefreshLayout srlDevice,
            ClassicsHeader srlHeaderConnect, ImageView startScanRq, ThemeTextView subTitleTv,
            ThemeTextView titleTv, ThemeTextView tvConnectOldAppMag) {
        // 1 local field, in step with the single nested binding.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.root = root;
        this.radarLineIv = radarLineIv;
        this.rvDevices = rvDevices;
        this.searchCenterBtn = searchCenterBtn;
        this.srlDevice = srlDevice;
        this.srlHeaderConnect = srlHeaderConnect;
        this.startScanRq = startScanRq;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
        this.tvConnectOldAppMag = tvConnectOldAppMag;
    }
}
