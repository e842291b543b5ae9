package com.dradanor.orunningplus.function.ai

import kotlinx.coroutines.m0_2
import kotlinx.coroutines.withContext

class RefreshHistoryAdapterCoroutine (private val activity: AIImageHistoryActivity) {
    suspend fun invokeSuspend() {
        // File listing runs on the given dispatcher; the adapter update after it runs back on the
        // caller's context.
        withContext((m0_2.c_3)) {
            LoadHistoryImagesCoroutine(activity).invokeSuspend()
        }
        // Passes the same list the loader filled, so the adapter shows the freshly sorted files.
        activity.adapter.setNewData(activity.imageList)
    }
}
