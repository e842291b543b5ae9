/*
 * Handles the heart-rate save prompt. OK passes the activity's current lastHeartRate to
 * DataManager.saveHeartRate and closes the dialog; cancel only closes it.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.view.CommonDialog;

public final class SaveHeartRateDialogListener implements CommonDialog.OnClickBottomListener {
    public final ManualDetectionActivity activity;
    public final CommonDialog dialog;

    public SaveHeartRateDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // There is no positive check here; the click listener opens this prompt only when
        // lastHeartRate is above zero.
        DataManager.saveHeartRate(this.activity.lastHeartRate);
        this.dialog.dismiss();
    }
}
