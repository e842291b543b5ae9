/*
 * Keeps the views of the weight show-all layout, including a RecyclerView, a ScrollView and a text
 * view named emptyView. Each is held in a public final field set once by the protected
 * constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_weight_show_all.xml; ActivityWeightShowAllBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityWeightShowAllBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final RelativeLayout rlRoot;
    /**
     * rvRemind is a RecyclerView, so it lays out no items until an adapter and a layout manager
     * are set on it.
     */
    public final RecyclerView rvRemind;
    /**
     * A ScrollView accepts only one direct child, so the views it scrolls are grouped under one
     * container.
     */
    public final ScrollView scrollRoot;
    public final ToolbarTextView toolbarTitle;
    public final ThemeTextView tvEdit;
    public final ThemeTextView tvUnit;
    public final ThemeTextView emptyView;

    protected ActivityWeightShowAllBinding(Object _bindingComponent, View _root, ImageView ivBack,
            RelativeLayout rlRoot, RecyclerView rvRemind, ScrollView scrollRoot,
            ToolbarTextView toolbarTitle, ThemeTextView tvEdit, ThemeTextView tvUnit,
            ThemeTextView emptyView) {
        // There is no nested binding here, so the local field count passed up is 0.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rlRoot = rlRoot;
        this.rvRemind = rvRemind;
        this.scrollRoot = scrollRoot;
        this.toolbarTitle = toolbarTitle;
        this.tvEdit = tvEdit;
        this.tvUnit = tvUnit;
        this.emptyView = emptyView;
    }
}
