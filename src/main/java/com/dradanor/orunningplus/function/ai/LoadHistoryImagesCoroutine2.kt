/*
 * Collects up to three of the newest files in the AI_Image folder under the app files directory
 * into the activity's fileList, then logs them. A missing folder or a null listing leaves an empty
 * list.
 */
package com.dradanor.orunningplus.function.ai

import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.utils.LogConfig
import app.constants.AppConstants
import files.FileUtils
import java.io.File

//加载历史图片
class LoadHistoryImagesCoroutine2(private val activity: OpenAIDialActivity) {
    fun loadFiles() {
        val dir = AppConstants.filesDir.absolutePath + File.separator + "AI_Image"

        val files = mutableListOf<File>()
        if (FileUtils.isFileExists(dir)) {
            File(dir).listFiles()?.let { listFiles ->
                listFiles.sortWith { f1, f2 -> MultiLambda.fileAgeComparator(f1, f2) as Int }
                for ((sz, file) in listFiles.withIndex()) {
                    if (sz >= 3) break
                    files.add(file)
                }
            }
        }

        activity.fileList = files

        val separator = LogConfig.LINE_SEPARATOR
        val fileList = activity.fileList
        UiHelpers.logList("查询到的图片：", fileList)

    }


}
