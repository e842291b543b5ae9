/*
 * Keeps the first pointer layout's views: an ImageView, a LinearLayout, a RelativeLayout, a
 * ToolbarTextView and four ThemeTextViews. The protected constructor forwards the root to
 * ViewDataBinding and copies each argument into a public final field.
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
 * Views of layout/activity_first_pointer.xml; ActivityFirstPointerBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityFirstPointerBinding extends ViewDataBinding {

    /**
     * Typed as ThemeTextView despite the bt prefix, so no Button type applies to it.
     */
    public final ThemeTextView btDialDesignPush;
    public final ImageView ivBack;
    public final LinearLayout contentLayout;
    public final ThemeTextView pointerFirstAlign;
    /**
     * A separate field from the _root View passed to the superclass; each is set from its own
     * argument.
     */
    public final RelativeLayout rootLayout;
    public final ToolbarTextView toolbarTitle;
    public final ThemeTextView tvPointerDescribe;
    public final ThemeTextView tvPointerSave;

    protected ActivityFirstPointerBinding(Object _bindingComponent, View _root,
            ThemeTextView btDialDesignPush, ImageView ivBack, LinearLayout contentLayout,
            ThemeTextView pointerFirstAlign, RelativeLayout rootLayout,
            ToolbarTextView toolbarTitle, ThemeTextView tvPointerDescribe,
            ThemeTextView tvPointerSave) {
        // 0 local fields; no nested binding is held.
        super(_bindingComponent, _root, 0);
        this.btDialDesignPush = btDialDesignPush;
        this.ivBack = ivBack;
        this.contentLayout = contentLayout;
        this.pointerFirstAlign = pointerFirstAlign;
        this.rootLayout = rootLayout;
        this.toolbarTitle = toolbarTitle;
        this.tvPointerDescribe = tvPointerDescribe;
        this.tvPointerSave = tvPointerSave;
    }
}
