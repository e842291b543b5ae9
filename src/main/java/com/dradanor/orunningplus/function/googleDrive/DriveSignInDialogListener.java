/*
 * Handles the Drive sign-in confirmation dialog. OK checks whether the last signed-in account
 * already holds the drive.file scope. If it does, the sync settings are shown through the
 * presenter. If not, the sign-in flow is started so the user can grant the scope.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.dradanor.orunningplus.view.CommonDialog;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.HashSet;

public final class DriveSignInDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final GoogleDirveActivity activity;

    public DriveSignInDialogListener(CommonDialog commonDialog, GoogleDirveActivity googleDirveActivity) {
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
        GoogleDirveActivity googleDirveActivity = this.activity;
        // The required scope set holds only drive.file; containsAll below tests for it.
        HashSet hashSet = new HashSet(1);
        Scope scope = new Scope("https://www.googleapis.com/auth/drive.file");
        hashSet.add(scope);
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(googleDirveActivity);
        // Both cases that send the user to sign-in: no account at all, or an account whose granted
        // scopes lack drive.file. Request code 0 marks the result for the activity.
        if (lastSignedInAccount == null || !new HashSet(lastSignedInAccount.getGrantedScopes()).containsAll(hashSet)) {
            googleDirveActivity.startActivityForResult(googleDirveActivity.buildSignInClient().getSignInIntent(), 0);
        } else {
            // With no presenter attached, nothing is shown and no sign-in starts.
            drivePresenter = googleDirveActivity.presenter;
            if (drivePresenter != null) {
                ((GoogleDrivePresenterImpl) drivePresenter).bindSyncState(lastSignedInAccount);
            }
        }
    }
}
