/*
 * Exposes a RecyclerView and a toolbar row that this layout builds itself from a RelativeLayout,
 * back and right ImageViews and a ToolbarTextView title, instead of nesting a
 * ToolbarCommonBinding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_today_quote_background.xml; ActivityTodayQuoteBackgroundBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityTodayQuoteBackgroundBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivRight;
    /**
     * rootLayout is a RelativeLayout here, while several other bindings in this package type their
     * rootLayout as LinearLayout, so code shared across screens can't assume one type.
     */
    public final RelativeLayout rootLayout;
    public final RecyclerView rvTodayQuote;
    public final RelativeLayout toolbarLayout;
    public final ToolbarTextView toolbarTitle;

    protected ActivityTodayQuoteBackgroundBinding(Object _bindingComponent, View _root,
            ImageView ivBack, ImageView ivRight, RelativeLayout rootLayout,
            RecyclerView rvTodayQuote, RelativeLayout toolbarLayout, ToolbarTextView toolbarTitle) {
        // localFieldCount 0, because no nested binding is held.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.rootLayout = rootLayout;
        this.rvTodayQuote = rvTodayQuote;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
    }
}
