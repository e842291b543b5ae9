/*
 * Reloads the newest history images off the main path, then shows them in up to three image slots
 * with click listeners. When no files are found, it shows the empty-history view instead.
 */
package com.dradanor.orunningplus.function.ai

import android.view.View
import com.google.android.material.snackbar.SwitchClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//刷新图片布局
class RefreshImagesCoroutine(private val activity: OpenAIDialActivity) {
    suspend fun invokeSuspend() = refresh()

    //刷新图片布局
    suspend fun refresh() {
        // The file listing runs on the IO dispatcher, and withContext suspends until it finishes,
        // so fileList is set before it is read below. The view updates then run back on the
        // caller's dispatcher.
        withContext(Dispatchers.IO) {
            LoadHistoryImagesCoroutine2(activity).loadFiles()
        }
        val fileList = activity.fileList

        val hasFiles = fileList.isNotEmpty()
        if (hasFiles) {
            activity.mBind.aiHistoryEmpty.setVisibility(View.GONE)

            // Slots follow list order, so the newest file goes to aiHistory1Img. With fewer than
            // three files, the unused slots are not touched and keep their previous image and
            // listener.
            for ((sz, f) in activity.fileList.withIndex()) {
                when (sz) {
                    0 -> {
                        OpenAIDialActivity.loadFileIntoView(activity.mBind.aiHistory1Img, activity, f)
                        activity.mBind.aiHistory1Img.setOnClickListener(SwitchClickListener(5, activity, f))
                    }
                    1 -> {
                        OpenAIDialActivity.loadFileIntoView(activity.mBind.aiHistory2Img, activity, f)
                        activity.mBind.aiHistory2Img.setOnClickListener(SwitchClickListener(5, activity, f))
                    }
                    2 -> {
                        OpenAIDialActivity.loadFileIntoView(activity.mBind.aiHistory3Img, activity, f)
                        activity.mBind.aiHistory3Img.setOnClickListener(SwitchClickListener(5, activity, f))
                    }
                }
            }
        } else {
            activity.mBind.aiHistoryEmpty.setVisibility(View.VISIBLE)
        }

    }

}
