/*
 * Actions 0 and 1 both open the exit dialog of the ECG report screen. Any other action closes the
 * screen at once without asking.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EcgReportClickListener implements View.OnClickListener{

    public final int action;
    public final EcgReportActivity activity;

    public EcgReportClickListener(EcgReportActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int i = EcgReportActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The listener does not finish the screen here; whether the screen closes is left
                // to the dialog.
                activity.showExitDialog();
                break;
            case 1:
                int i2 = EcgReportActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showExitDialog();
                break;
            default:
                int i3 = EcgReportActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This closes the screen with no confirmation step, unlike actions 0 and 1.
                activity.finish();
                break;
        }
    }
}
