/*
 * Gives typed access to a text input, a back icon, a save control and a toolbar row that this
 * layout builds itself. The toolbar is made from a RelativeLayout, an ImageView and a
 * ToolbarTextView rather than a nested ToolbarCommonBinding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_settings_quick_reply_edit.xml; ActivitySettingsQuickReplyEditBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivitySettingsQuickReplyEditBinding extends ViewDataBinding {

    public final EditText etQuickReply;
    public final ImageView ivBack;
    public final LinearLayout rootLayout;
    public final RelativeLayout toolbarLayout;
    public final ToolbarTextView tvTitle;
    /**
     * The save control is typed as ThemeTextView rather than a button class, and click handling is
     * attached to it as to any View.
     */
    public final ThemeTextView btnSave;

    protected ActivitySettingsQuickReplyEditBinding(Object _bindingComponent, View _root,
            EditText etQuickReply, ImageView ivBack, LinearLayout rootLayout,
            RelativeLayout toolbarLayout, ToolbarTextView tvTitle, ThemeTextView btnSave) {
        // localFieldCount is 0 here; unlike the toolbar-including bindings, this one holds no
        // nested binding.
        super(_bindingComponent, _root, 0);
        this.etQuickReply = etQuickReply;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvTitle = tvTitle;
        this.btnSave = btnSave;
    }
}
