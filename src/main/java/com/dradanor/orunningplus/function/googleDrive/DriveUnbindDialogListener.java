/*
 * Handles the dialog that unbinds Google Drive. OK revokes the app's access, deletes the stored
 * sync record and switches the screen from the sync layout back to the login layout. Cancel only
 * closes the dialog.
 */
package com.dradanor.orunningplus.function.googleDrive;

import android.view.View;

import com.dradanor.orunningplus.view.CommonDialog;

import io.realm.kotlin.Realm;
import app.db.DatabaseHolder;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import io.realm.kotlin.internal.RealmImpl;

public final class DriveUnbindDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final GoogleDirveActivity activity;

    public DriveUnbindDialogListener(CommonDialog commonDialog, GoogleDirveActivity googleDirveActivity) {
        this.dialog = commonDialog;
        this.activity = googleDirveActivity;
    }

    @Override
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        DrivePresenter drivePresenter;
        this.dialog.dismiss();
        // revokeAccess returns a Task that is not awaited, so the local cleanup below runs at
        // once, before the revoke completes.
        GoogleSignInClient buildSignInClient = this.activity.buildSignInClient();
        buildSignInClient.revokeAccess();
        drivePresenter = this.activity.presenter;
        // Without a presenter, access is still revoked, but the stored record and layouts stay as
        // they were.
        if (drivePresenter != null) {
            // Runs the unbind write on the sync database
            Realm db = DatabaseHolder.db;
            ((RealmImpl) db).o(com.brinevia.openai.client.internal.SharedFunction.DELETE_GOOGLE_DRIVE_SYN);
            ((GoogleDirveActivity) ((GoogleDrivePresenterImpl) drivePresenter).view).getMBind().syncLayout.setVisibility(View.GONE);
            ((GoogleDirveActivity) ((GoogleDrivePresenterImpl) drivePresenter).view).getMBind().loginLayout.setVisibility(View.VISIBLE);
        }
    }
}
