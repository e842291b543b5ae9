/*
 * Lists the Drive files for a backup. With no drive service it reports state 5 and returns. If
 * listing throws, or returns a failed Result that getOrThrow rethrows, it reports state 3 and
 * cancels the caller's scope.
 */
package com.dradanor.orunningplus.function.googleDrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import logging.Logger2 as AppSupport

class DriveDownloadCoroutine(private val backup: GoogleDriveBackup) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val driveHelper = backup.driveService
        if (driveHelper == null) {
            AppSupport.logError("driveHelper 为空")
            backup.stateCallback(5)
            return
        }
        try {
            val driveFiles = backup.listDriveFiles(driveHelper)
            (driveFiles as? Result<*>)?.getOrThrow()
        } catch (e: Exception) {
            backup.stateCallback(3)
            // Cancelling the passed scope also stops any other work launched in that scope after
            // this failure.
            scope.cancel(null)
        }
    }
}
