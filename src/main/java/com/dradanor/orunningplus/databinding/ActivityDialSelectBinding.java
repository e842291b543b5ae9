/*
 * Exposes the dial select layout's views: a nested ToolbarCommonBinding, a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout, a ClassicsHeader, a RelativeLayout and a ThemeTextView. The
 * protected constructor passes the root to ViewDataBinding and copies each argument into a public
 * final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout/activity_dial_select.xml; ActivityDialSelectBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityDialSelectBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout layoutBackground;
    public final RecyclerView rvDialSelect;
    public final SmartRefreshLayout refreshLayout;
    /**
     * The header has its own field, so it can be configured without looking it up from the refresh
     * layout.
     */
    public final ClassicsHeader refreshHeader;
    public final RelativeLayout vTitleBg;
    public final ThemeTextView tvName;

    protected ActivityDialSelectBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, LinearLayout layoutBackground,
            RecyclerView rvDialSelect, SmartRefreshLayout refreshLayout,
            ClassicsHeader refreshHeader, RelativeLayout vTitleBg, ThemeTextView tvName) {
        // 1 local field, matching the nested binding.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.layoutBackground = layoutBackground;
        this.rvDialSelect = rvDialSelect;
        this.refreshLayout = refreshLayout;
        this.refreshHeader = refreshHeader;
        this.vTitleBg = vTitleBg;
        this.tvName = tvName;
    }
}
