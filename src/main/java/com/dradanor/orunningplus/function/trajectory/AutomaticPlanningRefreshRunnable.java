/*
 * When run, refreshes the scale bar on the automatic planning screen from the activity's aMap.
 */
package com.dradanor.orunningplus.function.trajectory;


public final class AutomaticPlanningRefreshRunnable implements Runnable {
    public final int index;
    public final AutomaticPlanningActivity activity;

    public AutomaticPlanningRefreshRunnable(AutomaticPlanningActivity automaticPlanningActivity, int index) {
        this.index = index;
        this.activity = automaticPlanningActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        AutomaticPlanningActivity automaticPlanningActivity = this.activity;
        // Both branches make the same call, so the index does not change the result.
        switch (index) {
            case 0:
                automaticPlanningActivity.getMBind().mapScaleView.refreshScaleView(automaticPlanningActivity.aMap);
                return;
            default:
                automaticPlanningActivity.getMBind().mapScaleView.refreshScaleView(automaticPlanningActivity.aMap);
                return;
        }
    }
}
