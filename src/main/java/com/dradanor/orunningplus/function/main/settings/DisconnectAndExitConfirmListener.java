/*
 * Handles a confirm dialog that disconnects the device and restarts the app's screens. Confirm
 * disconnects and refreshes the fragment's device and battery views. It then finishes every
 * activity in the stack, starts MainActivity in a new task and stores 0 as the dial version.
 * Cancel only closes the dialog.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.constants.ActivityStack;
import logging.Logger2;

public final class DisconnectAndExitConfirmListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    public final SettingsFragment fragment;

    public DisconnectAndExitConfirmListener(SettingsFragment settingsFragment, CommonDialog dialog) {
        this.dialog = dialog;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        Logger2.log("手动 断开连接  ");
        final SettingsFragment settingsFragment = fragment;
        RealmUpdateManager.getInstance().disconnect();
        settingsFragment.refreshDeviceState();
        settingsFragment.refreshBattery();
        // The stack is cleared before MainActivity starts, so the new task does not end up with
        // the old screens beneath it.
        ActivityStack.getInstance().finishAll();
        settingsFragment.startToNewTask(MainActivity.class);
        // Resets the stored dial version to 0, so no earlier device's value is kept after the
        // disconnect.
        SharedPrefUtils.putValue(0, "oplayer_device_dial_version");
        dialog.dismiss();
    }
}
