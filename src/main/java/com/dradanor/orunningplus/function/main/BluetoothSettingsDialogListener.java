/*
 * Both buttons close the dialog, reset the activity's connectTipShown flag to false and call
 * showContactsSyncDialog, so the same follow-up runs whichever button is pressed. OK also opens
 * the system Bluetooth settings through the standard "android.settings.BLUETOOTH_SETTINGS" action.
 */
package com.dradanor.orunningplus.function.main;

import android.content.Intent;

import com.dradanor.orunningplus.view.CommonDialog;

public final class BluetoothSettingsDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final MainActivity activity;

    public BluetoothSettingsDialogListener(final CommonDialog dialog, final MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
        final MainActivity activity = this.activity;
        activity.connectTipShown = false;
        activity.showContactsSyncDialog();
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        final MainActivity activity = this.activity;
        activity.connectTipShown = false;
        activity.showContactsSyncDialog();
        // Started last, after the flag reset and the contacts sync dialog call have already run.
        activity.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
    }
}
