/*
 * Holds nine view references: a RecyclerView, a LinearLayout named emptyLayout, a title
 * RelativeLayout with a ToolbarTextView, and three ThemeTextViews named as type buttons. No local
 * fields are registered with ViewDataBinding. Choosing whether the list or emptyLayout is visible
 * is left to the caller.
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
 * Views of layout/activity_automatic_planning_save_track_point.xml; ActivityAutomaticPlanningSaveTrackPointBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityAutomaticPlanningSaveTrackPointBinding extends ViewDataBinding {

    public final ImageView ivNavImage;
    public final LinearLayout backgroundLayout;
    public final LinearLayout emptyLayout;
    public final RelativeLayout titleLayout;
    /**
     * Shows nothing until the caller gives it a LayoutManager and an adapter, and this binding
     * sets neither.
     */
    public final RecyclerView exitPointRecyclerView;
    public final ToolbarTextView tvTitle;
    /**
     * All three type fields are ThemeTextViews, and any selection state among them is kept by the
     * caller, not here.
     */
    public final ThemeTextView typeOneButton;
    public final ThemeTextView typeTwoButton;
    public final ThemeTextView typeThreeButton;

    /**
     * Protected. The three adjacent ThemeTextView parameters for the type buttons can be swapped
     * without a compile error.
     */
    protected ActivityAutomaticPlanningSaveTrackPointBinding(Object _bindingComponent, View _root,
            ImageView ivNavImage, LinearLayout backgroundLayout, LinearLayout emptyLayout,
            RelativeLayout titleLayout, RecyclerView exitPointRecyclerView,
            ToolbarTextView tvTitle, ThemeTextView typeOneButton, ThemeTextView typeTwoButton,
            ThemeTextView typeThreeButton) {
        // No nested binding is present, so the local field count is zero.
        super(_bindingComponent, _root, 0);
        this.ivNavImage = ivNavImage;
        this.backgroundLayout = backgroundLayout;
        this.emptyLayout = emptyLayout;
        this.titleLayout = titleLayout;
        this.exitPointRecyclerView = exitPointRecyclerView;
        this.tvTitle = tvTitle;
        this.typeOneButton = typeOneButton;
        this.typeTwoButton = typeTwoButton;
        this.typeThreeButton = typeThreeButton;
    }
}
