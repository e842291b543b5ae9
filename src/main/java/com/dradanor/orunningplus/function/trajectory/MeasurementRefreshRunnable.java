/*
 * Runnable that redraws the measurement activity's scale view for the activity's map. The action
 * code chosen at construction does not change the outcome, since case 0, case 1 and any other
 * value all pass the same map to refreshScaleView. Because it updates a view, it belongs on the UI
 * thread, for example posted through a view or a main-thread handler.
 */
package com.dradanor.orunningplus.function.trajectory;


import kotlin.jvm.internal.Intrinsics;

public final class MeasurementRefreshRunnable implements Runnable {
    public final int action;
    public final AutomaticPlanningMeasurementActivity activity;

    public MeasurementRefreshRunnable(AutomaticPlanningMeasurementActivity automaticPlanningMeasurementActivity, int i) {
        this.action = i;
        this.activity = automaticPlanningMeasurementActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        AutomaticPlanningMeasurementActivity automaticPlanningMeasurementActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(automaticPlanningMeasurementActivity, "this$0");
                // The map field is read when the runnable fires, not when it is built, so the
                // scale matches whichever map the activity holds at that moment.
                automaticPlanningMeasurementActivity.getMBind().scaleView.refreshScaleView(automaticPlanningMeasurementActivity.map);
                return;
            case 1:
                int i3 = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(automaticPlanningMeasurementActivity, "this$0");
                automaticPlanningMeasurementActivity.getMBind().scaleView.refreshScaleView(automaticPlanningMeasurementActivity.map);
                return;
            default:
                int i4 = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(automaticPlanningMeasurementActivity, "this$0");
                automaticPlanningMeasurementActivity.getMBind().scaleView.refreshScaleView(automaticPlanningMeasurementActivity.map);
                return;
        }
    }
}
