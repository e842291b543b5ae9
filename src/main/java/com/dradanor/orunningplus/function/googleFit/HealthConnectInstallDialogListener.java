/*
 * Handles the buttons of the two-button Health Connect dialog. Cancel only dismisses it; OK passes
 * the activity and a new HealthConnectPermissionChecker to CoroutineLauncher, then dismisses the
 * dialog.
 */
package com.dradanor.orunningplus.function.googleFit;

import com.dradanor.orunningplus.view.CommonDialog;

public final class HealthConnectInstallDialogListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;

    public final HealthConnectActivity activity;

    public HealthConnectInstallDialogListener(CommonDialog commonDialog, HealthConnectActivity healthConnectActivity) {
        this.dialog = commonDialog;
        this.activity = healthConnectActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // The launch comes before the dismiss, so the permission check is already under way when
        // the dialog closes.
        coroutines.CoroutineLauncher.launch(this.activity, null, new HealthConnectPermissionChecker(this.activity), 3);
        this.dialog.dismiss();
    }
}
