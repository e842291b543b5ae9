/*
 * Confirm disconnects the device, refreshes the fragment's device state and battery, and closes
 * the dialog. Cancel only closes it. No activities are finished and no preference is written.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.view.CommonDialog;

import logging.Logger2;

public final class ManualDisconnectListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    public final SettingsFragment fragment;

    public ManualDisconnectListener(SettingsFragment settingsFragment, CommonDialog dialog) {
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
        // The two refreshes below follow this call, so the views are redrawn after the disconnect
        // is requested.
        RealmUpdateManager.getInstance().disconnect();
        settingsFragment.refreshDeviceState();
        settingsFragment.refreshBattery();
        dialog.dismiss();
    }
}
