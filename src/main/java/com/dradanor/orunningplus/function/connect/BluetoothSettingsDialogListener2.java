/*
 * Dialog button handler on the connect screen. Both buttons set the activity's dialogHandled flag,
 * then close the dialog and finish the activity. OK first opens the system Bluetooth settings
 * screen.
 */
package com.dradanor.orunningplus.function.connect;

import android.content.Intent;

import com.dradanor.orunningplus.view.CommonDialog;

public final class BluetoothSettingsDialogListener2 implements CommonDialog.OnClickBottomListener {
    public final ConnectActivity activity;

    public final CommonDialog dialog;

    public BluetoothSettingsDialogListener2(ConnectActivity connectActivity, CommonDialog commonDialog) {
        this.activity = connectActivity;
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        this.activity.dialogHandled = true;
        // Cancel uses cancel() rather than dismiss(), so any cancel listener set on the dialog
        // also fires.
        this.dialog.cancel();
        this.activity.finish();
    }

    @Override
    public final void onOkClick() {
        this.activity.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
        this.activity.dialogHandled = true;
        this.dialog.dismiss();
        this.activity.finish();
    }
}
