/*
 * Exposes one screen's views as final fields: an included toolbar binding, four ImageViews
 * numbered ivSelect1 to ivSelect4, four ThemeTextView fields and a LinearLayout. A subclass
 * supplies all of them through the protected constructor, which stores each unchanged.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_message_remind_cycle.xml; ActivityMessageRemindCycleBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityMessageRemindCycleBinding extends ViewDataBinding {

    /**
     * A nested binding object, not a View, so the toolbar's own views are reached through that
     * binding's fields.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivSelect1;
    public final ImageView ivSelect2;
    public final ImageView ivSelect3;
    public final ImageView ivSelect4;
    public final LinearLayout root;
    public final ThemeTextView tvDayBefore;
    public final ThemeTextView tvDaysBefore;
    public final ThemeTextView tvNone;
    public final ThemeTextView tvWeeksBefore;

    protected ActivityMessageRemindCycleBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, ImageView ivSelect1, ImageView ivSelect2,
            ImageView ivSelect3, ImageView ivSelect4, LinearLayout root, ThemeTextView tvDayBefore,
            ThemeTextView tvDaysBefore, ThemeTextView tvNone, ThemeTextView tvWeeksBefore) {
        // The 1 reserves one local observer slot in ViewDataBinding; every class here that passes
        // 1 also holds an included ToolbarCommonBinding.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.ivSelect3 = ivSelect3;
        this.ivSelect4 = ivSelect4;
        this.root = root;
        this.tvDayBefore = tvDayBefore;
        this.tvDaysBefore = tvDaysBefore;
        this.tvNone = tvNone;
        this.tvWeeksBefore = tvWeeksBefore;
    }
}
