/*
 * Reacts to the two buttons of the privacy dialog on the welcome activity. Cancel dismisses the
 * dialog and ends the app's process, while OK dismisses it and lets the activity continue through
 * navigateToNext.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.CommonDialog;

import logging.Logger2;

public final class PrivacyDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final WelcomeActivity activity;

    public PrivacyDialogListener(CommonDialog commonDialog, WelcomeActivity welcomeActivity) {
        this.dialog = commonDialog;
        this.activity = welcomeActivity;
    }

    @Override
    public final void onCancelClick() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.log("onCancelClick");
        this.dialog.dismiss();
        // Kills the process by its own pid, with System.exit(0) following as a second exit path.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public final void onOkClick() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.log("onOkClick");
        this.dialog.dismiss();
        int defaultCode = WelcomeActivity.DEFAULT_CODE;
        // The dialog is dismissed before navigation, so it is not left attached to the activity
        // being moved on from.
        activity.navigateToNext();
    }
}
