/*
 * Dialog button handler for the connect screen. Cancel closes the dialog and leaves the screen. OK
 * runs the activity's onDialogConfirm before closing the dialog and keeps the screen open.
 */
package com.dradanor.orunningplus.function.connect;

import com.dradanor.orunningplus.view.CommonDialog;

public final class ConnectDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public final ConnectActivity activity;

    public ConnectDialogListener(ConnectActivity connectActivity, CommonDialog commonDialog) {
        this.dialog = commonDialog;
        this.activity = connectActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
        this.activity.finish();
    }

    @Override
    public final void onOkClick() {
        int i2 = ConnectActivity.DEFAULT_FLAG;
        this.activity.onDialogConfirm();
        this.dialog.dismiss();
    }
}
