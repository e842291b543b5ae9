/*
 * Rebuilds the history activity's image list from the files in the AI_Image folder under the app
 * files directory, newest first by modification time.
 */
package com.dradanor.orunningplus.function.ai

import app.constants.AppConstants
import files.FileUtils
import java.io.File

class LoadHistoryImagesCoroutine(private val activity: AIImageHistoryActivity) {
    suspend fun invokeSuspend() {
        val aiImagePath  = "${AppConstants.filesDir.absolutePath}${File.separator}AI_Image"
            if (FileUtils.exists(aiImagePath)) {
                val files = File(aiImagePath).listFiles()
                files?.sortWith { f1, f2 -> f2.lastModified().compareTo(f1.lastModified()) }
                // An empty or unreadable folder leaves the previous list as it was rather than
                // clearing it.
                if (files.isNullOrEmpty()==false) {
                    activity.imageList.clear()
                    for (file in files) {
                        activity.imageList.add( AIImageBean(file));
                    }
                }
            }
    }
}
