/*
 * Confirm disconnects the device and sends the user back to a fresh MainActivity. Cancel closes
 * the dialog and leaves the connection as it is. The fragment is held only to refresh its views
 * and to start the new task.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.constants.ActivityStack;
import logging.Logger2;

public final class DisconnectAndExitListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    /**
     * Used after the disconnect call to refresh device state and battery, and to launch
     * MainActivity in a new task.
     */
    public final SettingsFragment fragment;

    public DisconnectAndExitListener(SettingsFragment settingsFragment, CommonDialog dialog) {
        this.dialog = dialog;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // Disconnects and refreshes the views, finishes the open screens, starts MainActivity in a new
        // task, and resets the stored dial version to 0.
        Logger2.log("手动 断开连接  ");
        final SettingsFragment settingsFragment = fragment;
        // Called before both refreshes, so they run after the disconnect has been requested.
        RealmUpdateManager.getInstance().disconnect();
        settingsFragment.refreshDeviceState();
        settingsFragment.refreshBattery();
        ActivityStack.getInstance().finishAll();
        settingsFragment.startToNewTask(MainActivity.class);
        // The value is written after the activities are finished and MainActivity is launched.
        SharedPrefUtils.putValue(0, "oplayer_device_dial_version");
        dialog.dismiss();
    }
}
