/*
 * Confirm disconnects the device and refreshes the fragment's device state and battery, then
 * closes the dialog. Cancel only closes it. Unlike the exit listeners, it keeps the current
 * screens and leaves the stored dial version unchanged.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.view.CommonDialog;

import logging.Logger2;

public final class ManualDisconnectConfirmListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    public final SettingsFragment fragment;

    public ManualDisconnectConfirmListener(SettingsFragment settingsFragment, CommonDialog dialog) {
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
        // The disconnect is called before the two refreshes, so both views are updated after it is
        // requested.
        RealmUpdateManager.getInstance().disconnect();
        settingsFragment.refreshDeviceState();
        settingsFragment.refreshBattery();
        dialog.dismiss();
    }
}
