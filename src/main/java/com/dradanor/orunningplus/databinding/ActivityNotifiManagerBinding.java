/*
 * Gives callers direct field access to one screen's views: an ImageView, a LinearLayout, a
 * RecyclerView, a RelativeLayout named toolbar, two ToolbarTextViews, two ThemeTextViews and a
 * plain divider View. Because every field is final, each is stored once by the constructor and
 * never reassigned.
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
 * Views of layout/activity_notifi_manager.xml; ActivityNotifiManagerBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityNotifiManagerBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final LinearLayout backgroundView;
    public final RecyclerView recyclerView;
    public final RelativeLayout toolbar;
    public final ToolbarTextView titleView;
    public final ToolbarTextView allSwitchView;
    public final ThemeTextView hintView;
    public final ThemeTextView solutionButton;
    /**
     * Declared only as View, so callers get just the base View API on it.
     */
    public final View dividerView;

    protected ActivityNotifiManagerBinding(Object _bindingComponent, View _root,
            ImageView backIcon, LinearLayout backgroundView, RecyclerView recyclerView,
            RelativeLayout toolbar, ToolbarTextView titleView, ToolbarTextView allSwitchView,
            ThemeTextView hintView, ThemeTextView solutionButton, View dividerView) {
        // Passes 0 observer slots: unlike the classes that pass 1, this one holds no included
        // ToolbarCommonBinding.
        super(_bindingComponent, _root, 0);
        this.backIcon = backIcon;
        this.backgroundView = backgroundView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.allSwitchView = allSwitchView;
        this.hintView = hintView;
        this.solutionButton = solutionButton;
        this.dividerView = dividerView;
    }
}
