/*
 * Handles the two buttons of the leave-app dialog that ManualDetectionClickListener opens. Cancel
 * only closes the dialog; OK passes the activity to ResourceUtils.leaveApp and then closes it.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class LeaveAppDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ManualDetectionActivity activity;

    public LeaveAppDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.dialog = commonDialog;
        this.activity = manualDetectionActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        ManualDetectionActivity manualDetectionActivity = this.activity;
        // The activity is passed as both arguments of leaveApp, and the dialog is dismissed only
        // after that call returns.
        ResourceUtils.leaveApp(manualDetectionActivity, manualDetectionActivity);
        this.dialog.dismiss();
    }
}
