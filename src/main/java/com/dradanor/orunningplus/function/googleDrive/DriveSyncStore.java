/*
 * Reads the stored Drive sync record from the app database. No instance state is kept; both
 * lookups are static, and the last-sync date comes from the record's stored time.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.db.model.GoogleDirveSynModel;

import io.realm.kotlin.Realm;
import app.db.DatabaseHolder;

import io.realm.kotlin.internal.RealmImpl;

import java.util.Date;

public final class DriveSyncStore {
    /**
     * The presenter argument is ignored.
     */
    public DriveSyncStore(DrivePresenter drivePresenter) {
    }

    /**
     * May return null when no record is stored.
     */
    public static GoogleDirveSynModel getSyncModel() {
        Realm db = DatabaseHolder.db;
        return (GoogleDirveSynModel) ((RealmImpl) db).o(com.brinevia.openai.client.internal.SharedFunction.FIND_GOOGLE_DRIVE_SYN);
    }

    public static Date getLastSyncDate() {
        // No stored model, or a stored time of 0, means no sync has happened yet.
        if (getSyncModel() != null && getSyncModel().getTime() != 0L) {
            // The record is looked up again here rather than kept in a local, so each call repeats
            // the lookup.
            return new Date(getSyncModel().getTime());
        }
        return null;
    }
}
