/*
 * Handles the two buttons of a confirmation dialog: cancel only closes it, while OK closes it and
 * then starts a Google Drive sync coroutine on the IO dispatcher, using the shared GoogleDriveSync
 * instance.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.view.CommonDialog;

import app.config.RemoteConfig;
import coroutines.CoroutineLauncher;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DriveClearDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public DriveClearDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        this.dialog.dismiss();
        // GlobalScope is not cancelled with the screen, so the sync launched here keeps running
        // after the dialog and its activity are gone.
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), new GoogleDriveStartSyncCoroutine(GoogleDriveSync.Companion.getInstance()), 2);
    }
}
