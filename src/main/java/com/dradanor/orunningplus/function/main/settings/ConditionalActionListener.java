/*
 * Handles the two buttons of a confirm dialog that runs a caller-supplied action. Cancel only
 * closes the dialog. When a device is connected, confirm disconnects it, refreshes the fragment's
 * device state and battery, and hands the action to a TaskRunnable. That runnable is posted to the
 * main thread 1200 ms later. With no connection, confirm runs the action at once and opens the
 * welcome screen. The dialog is closed in both cases.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.os.Handler;
import android.os.Looper;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.view.CommonDialog;

public final class ConditionalActionListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    public final SettingsFragment fragment;
    /**
     * Invoked directly when nothing is connected; otherwise it is only passed to the delayed
     * TaskRunnable together with the fragment.
     */
    public final kotlin.jvm.functions.Function0 callback;

    public ConditionalActionListener(CommonDialog dialog, SettingsFragment settingsFragment, kotlin.jvm.functions.Function0 function) {
        this.dialog = dialog;
        this.fragment = settingsFragment;
        this.callback = function;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // When connected, disconnect first and run the callback after a short delay
        if (RealmUpdateManager.getInstance().isConnected()) {
            RealmUpdateManager.getInstance().disconnect();
            final SettingsFragment settingsFragment = fragment;
            settingsFragment.refreshDeviceState();
            settingsFragment.refreshBattery();
            final kotlin.jvm.functions.Function0 runnable = callback;
            // Posted on the main looper, so the runnable runs on the UI thread 1200 ms after the
            // disconnect call, not during this click.
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(0, runnable, settingsFragment), 1200L);
        } else {
            callback.invoke();
            fragment.openWelcome();
        }
        // Reached from both branches, so the dialog closes whether the action ran now or is still
        // pending.
        dialog.dismiss();
    }
}
