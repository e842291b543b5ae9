/*
 * Exposes a toolbar row that this layout builds itself from a RelativeLayout, back and right
 * ImageViews and a ToolbarTextView title, plus three entry views: trackEntry, recordEntry and
 * routeEntry. It holds no nested binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_trajectory_planning.xml; ActivityTrajectoryPlanningBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityTrajectoryPlanningBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivRight;
    /**
     * trackEntry and recordEntry are ThemeTextViews while routeEntry is an ImageView, so code that
     * treats the three entries alike can rely only on View methods.
     */
    public final ThemeTextView trackEntry;
    /** The automatic-planning entry. */
    public final ThemeTextView recordEntry;
    /** The FAQ icon over the map picture. */
    public final ImageView routeEntry;
    public final RelativeLayout rootLayout;
    public final RelativeLayout toolbarLayout;
    public final ToolbarTextView tvTitle;

    /**
     * The three entries arrive in the order trackEntry, recordEntry, routeEntry after the two
     * ImageViews; ivBack and ivRight share a type, as do the two entry texts, so a swap compiles.
     */
    protected ActivityTrajectoryPlanningBinding(Object _bindingComponent, View _root,
            ImageView ivBack, ImageView ivRight, ThemeTextView trackEntry,
            ThemeTextView recordEntry, ImageView routeEntry, RelativeLayout rootLayout,
            RelativeLayout toolbarLayout, ToolbarTextView tvTitle) {
        // localFieldCount 0, since no ToolbarCommonBinding is nested here.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.trackEntry = trackEntry;
        this.recordEntry = recordEntry;
        this.routeEntry = routeEntry;
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvTitle = tvTitle;
    }
}
