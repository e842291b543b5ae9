// Stand-in for the OpenAI Kotlin client (com.brinevia.openai, not served). The OpenAI service is a remote
// server this build does not reach: a request without a key is refused as the service refuses it, and a
// request with a key fails as one that cannot reach the service.
package com.brinevia.openai.client

import com.brinevia.openai.api.audio.Transcription
import com.brinevia.openai.api.audio.TranscriptionRequest
import com.brinevia.openai.api.http.Timeout
import com.brinevia.openai.api.image.ImageCreation
import com.brinevia.openai.api.image.ImageURL
import java.io.IOException

class OpenAI(val config: OpenAIConfig) {

    constructor(token: String, timeout: Timeout = Timeout()) : this(OpenAIConfig(token, timeout))

    /** The addresses of the images made for the prompt. */
    suspend fun imageURL(creation: ImageCreation): List<ImageURL> {
        refuse()
    }

    /** The text spoken in the audio file. */
    suspend fun transcription(request: TranscriptionRequest): Transcription {
        refuse()
    }

    private fun refuse(): Nothing {
        if (config.token.isBlank()) throw IOException("OpenAI: no API key")
        throw IOException("OpenAI: the service is not reachable")
    }
}
