/*
 * Switches the details screen to its empty state by hiding the loading view, hiding the track list
 * and showing the empty view. Type 0 first calls loadTrackHistory; any other type only makes the
 * view changes.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;


public final class PlanningDetailsRunnable implements Runnable
{
    public final int actionType;
    public final TrajectoryPlanningDetailsActivity activity;

    public PlanningDetailsRunnable(TrajectoryPlanningDetailsActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        TrajectoryPlanningDetailsActivity detailsActivity;
        switch(this.actionType) {
            case 0:
                detailsActivity = this.activity;
                // Only type 0 makes this call; the three view updates after it are the same in
                // both branches.
                detailsActivity.loadTrackHistory();
                detailsActivity.getMBind().loadingView.hide();
                detailsActivity.getMBind().rvTrack.setVisibility(View.GONE);
                detailsActivity.getMBind().emptyView.setVisibility(View.VISIBLE);
                break;
            default:
                detailsActivity = this.activity;
                detailsActivity.getMBind().loadingView.hide();
                detailsActivity.getMBind().rvTrack.setVisibility(View.GONE);
                detailsActivity.getMBind().emptyView.setVisibility(View.VISIBLE);
        }

    }
}
