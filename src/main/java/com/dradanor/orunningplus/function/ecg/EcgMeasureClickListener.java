/*
 * Action 0 closes the ECG measuring screen. Any other action flips the screen's isMeasuring flag
 * and then calls updateMeasureState.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EcgMeasureClickListener implements View.OnClickListener{

    public final EcgMeasurActivity activity;
    public final int action;

    public EcgMeasureClickListener(EcgMeasurActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int i = EcgMeasurActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                int i2 = EcgMeasurActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is toggled rather than set, so repeated taps switch it between true and
                // false each time.
                activity.isMeasuring = !activity.isMeasuring;
                activity.updateMeasureState();
                break;
        }
    }
}
