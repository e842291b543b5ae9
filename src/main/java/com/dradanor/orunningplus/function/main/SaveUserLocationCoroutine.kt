/*
 * Saves a latitude and longitude for the given user in one Realm write, leaving the choice between
 * updating and creating the row to UserLocationWriter.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.UserInfoModel
import app.db.DatabaseHolder

internal class SaveUserLocationCoroutine(private val user: UserInfoModel, private val latitude: Double, private val longitude: Double) {

    suspend fun execute() {
        DatabaseHolder.db.write(UserLocationWriter(user, latitude, longitude))
    }
}
