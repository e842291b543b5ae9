/*
 * Exposes this layout's views as final fields: a RecyclerView list, an add ImageView, a
 * SwitchButton toggle from the com.suke.widget library, three ThemeTextViews and the nested
 * toolbar binding. Callers use these fields directly, and they reach the toolbar's own views
 * through includeToolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of layout/activity_settings_quick_reply.xml; ActivitySettingsQuickReplyBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivitySettingsQuickReplyBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final ImageView btnAdd;
    public final LinearLayout quickReplyList;
    public final LinearLayout rootLayout;
    public final RecyclerView rvQuickReply;
    /**
     * SwitchButton comes from com.suke.widget, not from android.widget, so its listener and state
     * methods are those of that library's class.
     */
    public final SwitchButton switchQuickReply;
    public final ThemeTextView tvTitle;
    public final ThemeTextView tvSubtitle;
    public final ThemeTextView tvMaxTip;

    /**
     * Two LinearLayouts and three ThemeTextViews share types, so the caller must keep this exact
     * order or views end up in the wrong fields without any compile error.
     */
    protected ActivitySettingsQuickReplyBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, ImageView btnAdd, LinearLayout quickReplyList,
            LinearLayout rootLayout, RecyclerView rvQuickReply, SwitchButton switchQuickReply,
            ThemeTextView tvTitle, ThemeTextView tvSubtitle, ThemeTextView tvMaxTip) {
        // The binding component and root go to ViewDataBinding before any field is assigned; 1 is
        // the localFieldCount, matching the one nested ToolbarCommonBinding held here.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.btnAdd = btnAdd;
        this.quickReplyList = quickReplyList;
        this.rootLayout = rootLayout;
        this.rvQuickReply = rvQuickReply;
        this.switchQuickReply = switchQuickReply;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvMaxTip = tvMaxTip;
    }
}
