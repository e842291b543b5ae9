/*
 * Caches the views of a reminder setup screen: a toolbar with back icon, title and save label, a
 * root layout, and an included ViewReminderSimpleBinding. The generated subclass passes them to
 * the protected constructor, which stores each once. The one included binding is why 1 is given as
 * the local field count.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_reminder_set.xml; ActivityReminderSetBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityReminderSetBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final LinearLayout rootLayout;
    public final RelativeLayout toolbar;
    public final ToolbarTextView toolbarTitle;
    public final ToolbarTextView ttvSave;
    /**
     * This is the binding of an included layout, so its own views are reached through this object
     * rather than through fields of this class.
     */
    public final ViewReminderSimpleBinding includeReminder;

    protected ActivityReminderSetBinding(Object _bindingComponent, View _root, ImageView ivBack,
            LinearLayout rootLayout, RelativeLayout toolbar, ToolbarTextView toolbarTitle,
            ToolbarTextView ttvSave, ViewReminderSimpleBinding includeReminder) {
        super(_bindingComponent, _root, 1);
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.ttvSave = ttvSave;
        this.includeReminder = includeReminder;
    }
}
