/*
 * Sends a downloaded firmware file to the watch: on the user manager it sets a fresh update token,
 * runs DeviceFilePathSaver with the path through RealmImpl.o, logs token and path, then calls
 * deviceService.updateFirmware.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.manager.DeviceFilePathSaver
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import logging.Logger2

suspend fun updateFirmware(filePath: String) {
    with(RealmUpdateManager.getUserManager()) {
        this.updateToken = UserManager.createUpdateToken()

        (DatabaseHolder.db as RealmImpl)
            .o(DeviceFilePathSaver(this, filePath))

        val msg = "updateFirmware   $updateToken  $filePath"
        Logger2.logInfo(msg)

        // A null deviceService skips sending, but the new token and the saver's write still
        // happen.
        deviceService?.updateFirmware(filePath)
    }
}

/** The lifecycle-scope block that sends the downloaded firmware at [filePath] to the watch. */
class UpdateFirmwareCoroutine(private val filePath: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateFirmware(filePath)
}
