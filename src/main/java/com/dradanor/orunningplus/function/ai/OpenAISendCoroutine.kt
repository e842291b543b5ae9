package com.dradanor.orunningplus.function.ai

import android.view.View
import logging.Logger2 as LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Send prompt to the OpenAI API
 * */
class OpenAISendCoroutine(
    private val activity: OpenAIDialActivity
) {

    suspend fun execute() {
        val editText: String = activity.getMBind().promptEdit.text.toString()
        // Check if the input field is empty or not
        if (editText.isEmpty()) {
            LogUtil.w("Open AI Prompt\u4e3a\u7a7a\uff01")
            return
        }

        // Only the network request runs on IO; the view updates below run back on the caller's
        // dispatcher, which must be the main thread.
        withContext(Dispatchers.IO) {
            OpenAIPromptRequestCoroutine(editText, activity).execute()
        }

        activity.getMBind().loadingLayout.visibility = View.GONE
        activity.getMBind().resultLayout.visibility = View.VISIBLE
        activity.animatorSet.end()

        // Update new list.
        activity.adapter.setNewData(activity.imageFiles)
    }
}
