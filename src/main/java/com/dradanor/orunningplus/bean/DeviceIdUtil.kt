package com.dradanor.orunningplus.bean

import android.content.Context
import java.io.File

/**
 * Saves the diagnostic text (the feedback report, the export of all data) into the app's files
 * folder as DoNotDeleteDiagnosticLogs.json, the file the feedback mail attaches.
 */
object DeviceIdUtil {
    const val FILE_NAME = "DoNotDeleteDiagnosticLogs.json"

    @JvmStatic
    fun saveDeviceAuthorityManagement(text: String, context: Context) {
        File(context.filesDir, FILE_NAME).writeText(text)
    }

    @JvmStatic
    fun saveDeviceAuthorityManagementText(text: String, context: Context) =
        saveDeviceAuthorityManagement(text, context)
}
