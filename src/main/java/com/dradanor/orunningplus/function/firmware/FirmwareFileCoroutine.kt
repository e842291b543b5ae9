package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import kotlinx.coroutines.runBlocking

/**
 * Blocks the calling thread until the firmware file has been processed, so do not call it from the
 * main thread.
 */
fun firmwareFileCoroutine(filePath :String) = runBlocking<Unit> {
    RealmUpdateManager.getUserManager().processFirmwareFile(filePath)
}
