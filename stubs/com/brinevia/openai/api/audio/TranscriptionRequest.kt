// Stand-in for the OpenAI Kotlin client (com.brinevia.openai, not served): a speech-to-text request and its result.
package com.brinevia.openai.api.audio

import com.brinevia.openai.api.file.FileSource
import com.brinevia.openai.api.model.ModelId

class TranscriptionRequest(
    val audio: FileSource,
    val model: ModelId,
    val prompt: String? = null,
    val language: String? = null,
)

class Transcription(val text: String)
