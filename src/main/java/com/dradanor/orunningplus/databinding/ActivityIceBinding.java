/*
 * Holds the emergency-contact list screen's views: a back image, a layout, a RecyclerView for the
 * entries, a top bar, an add control, a description text and two title texts. Each is stored once
 * in a public final field. The RecyclerView is only referenced here, so its adapter and rows come
 * from the caller.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_ice.xml; ActivityIceBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityIceBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final LinearLayout layout;
    public final RecyclerView list;
    public final RelativeLayout top;
    public final ThemeTextView btnAdd;
    public final ThemeTextView tvIceDescribe;
    /**
     * tvTop is a ToolbarTextView while tvTopTitle is a ThemeTextView, so the two title views are
     * of different classes despite their similar names.
     */
    public final ToolbarTextView tvTop;
    public final ThemeTextView tvTopTitle;

    protected ActivityIceBinding(Object _bindingComponent, View _root, ImageView ivBack,
            LinearLayout layout, RecyclerView list, RelativeLayout top, ThemeTextView btnAdd,
            ThemeTextView tvIceDescribe, ToolbarTextView tvTop, ThemeTextView tvTopTitle) {
        // Local field count 0, matching the other classes in this package without an included
        // toolbar binding.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.layout = layout;
        this.list = list;
        this.top = top;
        this.btnAdd = btnAdd;
        this.tvIceDescribe = tvIceDescribe;
        this.tvTop = tvTop;
        this.tvTopTitle = tvTopTitle;
    }
}
