/*
 * Sends the prompt to the OpenAI image endpoint with the stored key and a 60-second socket
 * timeout, and replaces the activity's imageFiles with the returned URLs.
 */
package com.dradanor.orunningplus.function.ai

import androidx.health.connect.client.records.b
import com.brinevia.openai.api.http.Timeout
import com.brinevia.openai.api.image.ImageCreation
import com.brinevia.openai.client.OpenAI
import com.brinevia.openai.client.OpenAIConfig
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.utils.ai.OpenAiTranscriber
import kotlin.time.Duration.Companion.seconds

/**
 * Send prompt to the OpenAI API
 * */
class OpenAIPromptRequestCoroutine(
    private val editText: String,
    private val activity: OpenAIDialActivity
) {

    suspend fun execute(): Boolean {
        b.w("Open AI Prompt -> ", editText)

        val apiKey = OpenAiTranscriber.apiKey
        val openAI = OpenAI(OpenAIConfig(token = apiKey, timeout = Timeout(socket = 60.seconds)))
        val imageList = openAI.imageURL(ImageCreation(prompt = editText, n = 4))

        UiHelpers.logList("Open AI -> ", imageList)

        activity.imageFiles.clear()
        // addAll returns true only if something was added, so an empty response clears the list
        // and yields false.
        return activity.imageFiles.addAll(imageList)
    }
}
