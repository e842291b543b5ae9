/*
 * Stamps the stored Google Drive sync record with the current time and writes it back within the
 * given Realm write.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.brinevia.openai.client.internal.SharedFunction
import com.dradanor.db.model.GoogleDirveSynModel
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm
import java.util.Date

internal class GoogleDriveSynTimeUpdater(
    private val owner: GoogleDriveBackup,
) : Function1<MutableRealm, GoogleDirveSynModel> {
    override fun invoke(realm: MutableRealm): GoogleDirveSynModel {
        // The record is read through DatabaseHolder.db, not the passed realm, and the non-null
        // cast throws if no record is returned.
        val googleDirveSynModel = (DatabaseHolder.db as RealmImpl).o(SharedFunction.FIND_GOOGLE_DRIVE_SYN_2) as GoogleDirveSynModel
        // Whole seconds, truncated: 90,500 ms is stored as 90.
        googleDirveSynModel.time = Date().time / 1000
        return ModelWriter.write(realm, googleDirveSynModel)
    }
}
