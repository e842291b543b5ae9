/*
 * Suspending helper that passes the file's path to DeviceSyncManager's uploadFile.
 */
package com.dradanor.orunningplus.function.sportPush

import com.dradanor.orunningplus.manager.DeviceSyncManager
import java.io.File

suspend fun uploadFirstFile(firstFile: File) {
    DeviceSyncManager.instance.uploadFile(firstFile.path)
}
