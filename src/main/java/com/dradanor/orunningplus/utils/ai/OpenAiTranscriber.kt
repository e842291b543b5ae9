/*
 * Turns a recorded audio file into text through the OpenAI transcription API. The API key is read
 * once from shared preferences under "open_ai", or from remote config when that value is empty.
 * Each transcription builds its own client from the key's value at call time.
 */
package com.dradanor.orunningplus.utils.ai

import com.brinevia.openai.api.audio.TranscriptionRequest
import com.brinevia.openai.api.file.FileSource
import com.brinevia.openai.api.http.Timeout
import com.brinevia.openai.api.model.ModelId
import com.brinevia.openai.client.OpenAI
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.config.RemoteConfig
import okio.source
import java.io.File
import kotlin.time.Duration.Companion.seconds

class OpenAiTranscriber {

    companion object {

        /** The shared transcriber (the key screens reach the key and address through it). */
        @JvmField
        val instance: Lazy<OpenAiTranscriber> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OpenAiTranscriber() }

        /**
         * Built on first access from apiKey's value at that moment, so later changes to apiKey do
         * not reach it.
         */
        val client: OpenAI by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            OpenAI(
                token = apiKey,
                timeout = Timeout(socket = 60.seconds)
            )
        }

        @JvmField
        var apiKey =
            SharedPrefUtils.getString("open_ai", "").ifEmpty {
                RemoteConfig.getApiKey()
            }

    }

    /** Transcribes the audio file at [file] and returns the recognized text. */
    suspend fun transcribeFile(file: String): String? {
        val fileRef =  File(file)
        // use closes the file source after the request, whether it succeeds or throws. A missing
        // file throws before any request is made.
        return fileRef.source().use { sauce ->
            val request = TranscriptionRequest(
                audio = FileSource(
                    name = fileRef.name,
                    source = sauce
                ),
                model = ModelId("whisper-1"),
            )
            // A new client is built per call, so a replaced apiKey takes effect on the next
            // transcription.
            val openAI = OpenAI(
                token = apiKey,
                timeout = Timeout(socket = 60.seconds)
            )
            openAI.transcription(request).text
        }
    }
}
