package com.dradanor.orunningplus.function.googleDrive

import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import kotlin.coroutines.Continuation

// Stores the sync time, reports the state and resumes the waiting coroutine once the upload succeeds.
class DriveSyncCallback(private val driveSync: GoogleDriveBackup,
                        private val continuation: Continuation<String>) : (Void?) -> Unit {
    override fun invoke(it: Void?) {
        val db = DatabaseHolder.db
        (db as RealmImpl).o(GoogleDriveSynTimeUpdater(driveSync))
        driveSync.stateCallback.invoke(1)
        // Resumes the suspended caller exactly once per upload, with a fixed success message.
        continuation.resumeWith(Result.success("syncDataToDriver success"))
    }
}
