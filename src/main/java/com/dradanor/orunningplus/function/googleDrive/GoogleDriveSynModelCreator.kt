/*
 * Builds a Realm write step that stores a new GoogleDirveSynModel with only google_id set to the
 * given email, returning ModelWriter.write's result.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm

internal class GoogleDriveSynModelCreator(
    private val email: String,
) : Function1<MutableRealm, GoogleDirveSynModel> {
    override fun invoke(realm: MutableRealm): GoogleDirveSynModel = ModelWriter.write(realm,
        GoogleDirveSynModel().apply { google_id = email })
}
