/*
 * Holds views for the screen's different states: connected and disconnected layouts, an empty view
 * and a LoadingView. They sit alongside the track RecyclerView, a record title and a tip text,
 * with the toolbar nested as includeToolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.function.sportPush.LoadingView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_trajectory_planning_details.xml; ActivityTrajectoryPlanningDetailsBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityTrajectoryPlanningDetailsBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final ThemeTextView tvRecordTitle;
    /**
     * LoadingView is the app's class from the sportPush package, the same type that
     * ActivitySportPushBinding uses.
     */
    public final LoadingView loadingView;
    public final RelativeLayout rootLayout;
    /**
     * connectedLayout, emptyView and disconnectedLayout are all RelativeLayouts, and so is
     * rootLayout, so a mix-up between them compiles; code must go by field name.
     */
    public final RelativeLayout connectedLayout;
    public final RelativeLayout emptyView;
    public final RelativeLayout disconnectedLayout;
    public final RecyclerView rvTrack;
    public final ThemeTextView tvTip;

    /**
     * tvRecordTitle comes second, right after includeToolbar, while tvTip comes last; both are
     * ThemeTextViews, so their positions must not be swapped.
     */
    protected ActivityTrajectoryPlanningDetailsBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, ThemeTextView tvRecordTitle,
            LoadingView loadingView, RelativeLayout rootLayout, RelativeLayout connectedLayout,
            RelativeLayout emptyView, RelativeLayout disconnectedLayout, RecyclerView rvTrack,
            ThemeTextView tvTip) {
        // localFieldCount 1, for the nested includeToolbar.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.tvRecordTitle = tvRecordTitle;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
        this.connectedLayout = connectedLayout;
        this.emptyView = emptyView;
        this.disconnectedLayout = disconnectedLayout;
        this.rvTrack = rvTrack;
        this.tvTip = tvTip;
    }
}
