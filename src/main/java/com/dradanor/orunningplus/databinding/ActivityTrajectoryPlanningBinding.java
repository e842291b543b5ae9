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
    public final ThemeTextView trackEntry;
    public final ThemeTextView routeEntry;
    public final ImageView ivTrajectoryPlanningFaq;
    public final RelativeLayout rootLayout;
    public final RelativeLayout toolbarLayout;
    public final ToolbarTextView tvTitle;

    protected ActivityTrajectoryPlanningBinding(Object _bindingComponent, View _root,
            ImageView ivBack, ImageView ivRight, ThemeTextView trackEntry,
            ThemeTextView routeEntry, ImageView ivTrajectoryPlanningFaq, RelativeLayout rootLayout,
            RelativeLayout toolbarLayout, ToolbarTextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.trackEntry = trackEntry;
        this.routeEntry = routeEntry;
        this.ivTrajectoryPlanningFaq = ivTrajectoryPlanningFaq;
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvTitle = tvTitle;
    }
}
