/*
 * Builds a Realm write step that stores a new GoogleDirveSynModel with only syncDayType set to the
 * given position, returning ModelWriter.write's result.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm

internal class GoogleDriveSynPositionCreator(
    private val position: Int,
) : Function1<MutableRealm, GoogleDirveSynModel> {
    override fun invoke(realm: MutableRealm): GoogleDirveSynModel = ModelWriter.write(realm,
        GoogleDirveSynModel().apply { syncDayType = position })
}
