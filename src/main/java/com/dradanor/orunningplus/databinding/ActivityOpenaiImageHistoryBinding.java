/*
 * Stores eight views of one screen as final fields: a RecyclerView named imagesRv, ImageViews
 * named deleteIv and ivBack, two RelativeLayouts, a LinearLayout, a plain TextView and a
 * ToolbarTextView title. All of them are handed in once through the protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_openai_image_history.xml; ActivityOpenaiImageHistoryBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityOpenaiImageHistoryBinding extends ViewDataBinding {

    public final ImageView deleteIv;
    public final RelativeLayout deleteLayout;
    public final RecyclerView imagesRv;
    public final ImageView ivBack;
    public final LinearLayout linearLayout;
    public final RelativeLayout toolbar;
    /**
     * tvEdit is a plain TextView, while the title uses ToolbarTextView.
     */
    public final TextView tvEdit;
    public final ToolbarTextView toolbarTitle;

    /**
     * The list holds two ImageView and two RelativeLayout parameters, so callers must keep their
     * order; a swap would still compile.
     */
    protected ActivityOpenaiImageHistoryBinding(Object _bindingComponent, View _root,
            ImageView deleteIv, RelativeLayout deleteLayout, RecyclerView imagesRv,
            ImageView ivBack, LinearLayout linearLayout, RelativeLayout toolbar, TextView tvEdit,
            ToolbarTextView toolbarTitle) {
        super(_bindingComponent, _root, 0);
        this.deleteIv = deleteIv;
        this.deleteLayout = deleteLayout;
        this.imagesRv = imagesRv;
        this.ivBack = ivBack;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.tvEdit = tvEdit;
        this.toolbarTitle = toolbarTitle;
    }
}
