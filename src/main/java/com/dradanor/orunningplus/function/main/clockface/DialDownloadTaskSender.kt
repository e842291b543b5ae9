/*
 * Passes the file path of an Aria download task to the current user manager, which sends that dial
 * file to the device.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.arialyy.aria.core.task.DownloadTask
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager

internal class DialDownloadTaskSender(private val task: DownloadTask) {
    suspend fun run() {
        val targetPath = task.filePath
        RealmUpdateManager.getUserManager().sendDialFileToDevice(targetPath)
    }
}
