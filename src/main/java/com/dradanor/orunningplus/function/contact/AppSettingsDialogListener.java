/*
 * Handles the two buttons of a dialog shown from the contact screen. Cancel only closes the
 * dialog. OK opens the system's application details settings page for this app's own package, then
 * closes the dialog.
 */
package com.dradanor.orunningplus.function.contact;

import android.content.Intent;
import android.net.Uri;

import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.view.CommonDialog;

public final class AppSettingsDialogListener implements CommonDialog.OnClickBottomListener {
    public final ContactActivity activity;
    public final CommonDialog dialog;

    public AppSettingsDialogListener(CommonDialog commonDialog, ContactActivity contactActivity) {
        this.dialog = commonDialog;
        this.activity = contactActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data URI has the form "package:" followed by the package name, which tells the
        // application details settings action which app to show.
        intent.setData(Uri.parse("package:".concat(AppUtils.INSTANCE.getAppPackageName(ApplicationHolder.getContext()))));
        this.activity.startActivity(intent);
        this.dialog.dismiss();
    }
}
