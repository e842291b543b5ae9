/*
 * Hands a firmware file path to processFirmwareFile on the user manager: the function blocks its
 * calling thread with runBlocking until that returns, and the class is a suspend block that
 * ignores the scope it is given.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import kotlinx.coroutines.runBlocking

fun firmwareFileCoroutine(filePath :String) = runBlocking<Unit> {
    RealmUpdateManager.getUserManager().processFirmwareFile(filePath)
}

/** The lifecycle-scope block that flashes the firmware file at [filePath]. */
class FirmwareFileCoroutine(private val filePath: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        RealmUpdateManager.getUserManager().processFirmwareFile(filePath)
    }
}
