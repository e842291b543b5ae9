/*
 * Exposes nine views of one screen as final fields. They include two ThemeTextView fields named
 * btMakeDial and btSave, a ThemeTextView named promptTv, an ImageView named aiImageIv, a
 * RelativeLayout named toolbar, ImageViews named toolbarShare and ivBack, and a ToolbarTextView
 * title.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_openai_image_show.xml; ActivityOpenaiImageShowBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityOpenaiImageShowBinding extends ViewDataBinding {

    public final ImageView aiImageIv;
    /**
     * btMakeDial and btSave are ThemeTextView, not Button, so only TextView and View methods are
     * available on them.
     */
    public final ThemeTextView btMakeDial;
    public final ThemeTextView btSave;
    public final ImageView ivBack;
    public final LinearLayout linearLayout;
    public final ThemeTextView promptTv;
    public final RelativeLayout toolbar;
    public final ImageView toolbarShare;
    public final ToolbarTextView toolbarTitle;

    protected ActivityOpenaiImageShowBinding(Object _bindingComponent, View _root,
            ImageView aiImageIv, ThemeTextView btMakeDial, ThemeTextView btSave, ImageView ivBack,
            LinearLayout linearLayout, ThemeTextView promptTv, RelativeLayout toolbar,
            ImageView toolbarShare, ToolbarTextView toolbarTitle) {
        // 0 observer slots; no included binding is held.
        super(_bindingComponent, _root, 0);
        this.aiImageIv = aiImageIv;
        this.btMakeDial = btMakeDial;
        this.btSave = btSave;
        this.ivBack = ivBack;
        this.linearLayout = linearLayout;
        this.promptTv = promptTv;
        this.toolbar = toolbar;
        this.toolbarShare = toolbarShare;
        this.toolbarTitle = toolbarTitle;
    }
}
