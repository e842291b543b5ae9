/*
 * Runs one Google Drive sync pass as a suspend function value. It reads the owner's Drive service,
 * finds the backup file id and downloads that file. Non-empty contents go to
 * FormJsonToDataCoroutine on the IO dispatcher. It then uploads the owner's file under the same
 * id.
 */
package com.dradanor.orunningplus.function.googleDrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import coroutines.CoroutineLauncher
import logging.Logger2 as Logger

class GoogleDriveStartSyncCoroutine(
    private val owner: GoogleDriveBackup,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // 执行网络请求
        val driveService = owner.driveService
        // A missing service or file id reports state 2 through the owner's callback and returns
        // before any download or upload.
        if (driveService == null) {
            Logger.e("driveHelper 为空")
            owner.stateCallback.invoke(2)
            return
        }
        try {
            val fileId: String? = owner.listDriveFiles(driveService) as String?
            if (fileId == null) {
                Logger.e("fileId 为空")
                owner.stateCallback.invoke(2)
                return
            }
            val driverData: String = owner.downloadFile(driveService, fileId) as String
            Logger.d("startSynData: driverData = $driverData")
            if (driverData.isNotEmpty()) {
                CoroutineLauncher.runOn({
                    FormJsonToDataCoroutine(driverData, owner)()
                }, Dispatchers.IO)
            }
            val syncDataToDriver = owner.uploadBackup(driveService, fileId, owner.fileName)
            Logger.d("startSynData: syncDataToDriver = $syncDataToDriver")
        } catch (e: Exception) {
            // An exception from listing, downloading, launching the import or uploading cancels
            // the caller's scope rather than reporting state 2.
            scope.cancel(null)
        }
    }
}
