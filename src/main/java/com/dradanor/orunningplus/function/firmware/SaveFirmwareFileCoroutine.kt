package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import java.io.File

/**
 * Passes a firmware file's path to the user manager's handleFirmwareFile.
 */
suspend fun saveFirmwareFile(firstFile: File) {
    RealmUpdateManager.getUserManager()
        .handleFirmwareFile(firstFile.path)
}
