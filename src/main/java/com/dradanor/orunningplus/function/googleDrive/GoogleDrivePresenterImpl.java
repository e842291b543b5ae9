/*
 * Presents Drive sync state on the Drive screen. Reads the stored account text, last sync time,
 * enabled flag and frequency from the database, then fills the activity's bound views and swaps
 * the login layout for the sync layout. The view must be a GoogleDirveActivity, since it is cast
 * to one throughout.
 */
package com.dradanor.orunningplus.function.googleDrive;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.ResourceUtils;

import collections.ListUtils;
import app.config.RemoteConfig;
import io.realm.kotlin.Realm;
import com.dradanor.orunningplus.utils.TimeUtils;
import app.db.DatabaseHolder;
import app.dispatch.StringBuilderHelper;
import app.resources.StringResources;

import io.realm.kotlin.internal.RealmImpl;

import java.util.Date;
import java.util.List;

public final class GoogleDrivePresenterImpl implements DrivePresenter {
    public final GoogleDriveSync repository;
    public final DriveSyncStore syncStore;
    public final List syncFrequencyOptions;
    public final DriveSyncHandler handler;
    public final DriveView view;

    /**
     * Hands this presenter back to the view through onValue, so the activity can reach it as its
     * presenter.
     */
    public GoogleDrivePresenterImpl(DriveView driveView) {
        view = driveView;
        ((GoogleDirveActivity) view).onValue(this);

        syncStore = new DriveSyncStore(this);
        repository = GoogleDriveSync.Companion.getInstance();
        // List order must match the stored frequency index read in bindSyncState: 0, 1 and 2 map
        // to every 3, 7 and 30 days.
        syncFrequencyOptions = ListUtils.asList(new String[]{ResourceUtils.getString(StringResources.drice_every_3_days), ResourceUtils.getString(StringResources.drice_every_7_days), ResourceUtils.getString(StringResources.drice_every_30_days)});

        Looper mainLooper = Looper.getMainLooper();
        // Bound to the main looper, so its messages are handled on the UI thread.
        handler = new DriveSyncHandler(this, mainLooper);
    }

    @Override
    public void onLoadData() {
        repository.initSignInAccount((GoogleDirveActivity) view);
    }

    @Override
    public void bindSyncState(GoogleSignInAccount googleSignInAccount) {
        Date lastSyncDate;
        String lastSyncMessage;
        boolean validFrequency;
        DriveSyncStore driveSyncStore = this.syncStore;
        Realm db = DatabaseHolder.db;
        GoogleDriveTokenReader googleDriveTokenReader = new GoogleDriveTokenReader(driveSyncStore);
        // This text is shown in accountText and later replaced by the account email when one
        // exists.
        String authToken = (String) ((RealmImpl) db).o(googleDriveTokenReader);
        lastSyncDate = DriveSyncStore.getLastSyncDate();
        Realm db2 = DatabaseHolder.db;
        GoogleDriveSyncCountReader googleDriveSyncCountReader = new GoogleDriveSyncCountReader(driveSyncStore);
        boolean isSyncEnabled = (Boolean) ((RealmImpl) db2).o(googleDriveSyncCountReader);
        Realm db3 = DatabaseHolder.db;
        GoogleDriveSyncStateReader googleDriveSyncStateReader = new GoogleDriveSyncStateReader(driveSyncStore);
        int selectedFrequency = ((Number) ((RealmImpl) db3).o(googleDriveSyncStateReader)).intValue();
        if (lastSyncDate != null) {
            String resourceString = ResourceUtils.getString(StringResources.last_synced);
            // The pattern gives month/day/year and 24-hour time, joined by a literal "at" after
            // the last-synced label.
            lastSyncMessage = StringBuilderHelper.concat(resourceString, " ", TimeUtils.format("MM/dd/yyyy 'at' HH:mm", lastSyncDate));
        } else {
            lastSyncMessage = "";
        }
        // Range guard: a stored 1 yields the every-7-days label, while 3 or -1 yields an empty
        // string instead of an index exception.
        validFrequency = selectedFrequency >= 0 && selectedFrequency < 3;
        String str = (String) (validFrequency ? this.syncFrequencyOptions.get(selectedFrequency) : "");
        GoogleDirveActivity googleDirveActivity = (GoogleDirveActivity) view;
        googleDirveActivity.getMBind().accountText.setText(authToken);
        googleDirveActivity.getMBind().tvLastSyncTime.setText(lastSyncMessage);
        googleDirveActivity.getMBind().switchEnable.setChecked(isSyncEnabled);
        googleDirveActivity.setSyncStatus(str);
        String email = googleSignInAccount.getEmail();
        // With a null email no record is written, and accountText keeps the stored value.
        if (email != null) {
            Realm db4 = DatabaseHolder.db;
            GoogleDriveSynModelCreator googleDriveSynModelCreator = new GoogleDriveSynModelCreator(email);
            ((RealmImpl) db4).o(googleDriveSynModelCreator);
            googleDirveActivity.getMBind().accountText.setText(email);
        }
        // Reverse of the unbind dialog's layout swap.
        googleDirveActivity.getMBind().syncLayout.setVisibility(View.VISIBLE);
        googleDirveActivity.getMBind().loginLayout.setVisibility(View.GONE);
    }
}
