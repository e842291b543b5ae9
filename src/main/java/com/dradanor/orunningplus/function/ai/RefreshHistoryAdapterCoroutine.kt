/*
 * Loads the history image list on the IO dispatcher, then, back in the caller's context, hands
 * that list to the history adapter.
 */
package com.dradanor.orunningplus.function.ai

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshHistoryAdapterCoroutine (private val activity: AIImageHistoryActivity) {
    suspend fun invokeSuspend() {
        withContext((Dispatchers.IO)) {
            LoadHistoryImagesCoroutine(activity).invokeSuspend()
        }
        activity.adapter.setNewData(activity.imageList)
    }
}
