package com.dradanor.orunningplus.function.googleDrive;

/**
 * The Drive screen's presenter (GoogleDrivePresenterImpl).
 */
public interface DrivePresenter {
    /** Loads the signed-in Drive account into the backup, so a sync can run from this screen. */
    void onLoadData();

    /** Shows the sync settings of the signed-in account. */
    void bindSyncState(com.google.android.gms.auth.api.signin.GoogleSignInAccount account);
}
