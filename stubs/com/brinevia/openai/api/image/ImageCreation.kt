// Stand-in for the OpenAI Kotlin client (com.brinevia.openai, not served): an image request and a made image's address.
package com.brinevia.openai.api.image

class ImageCreation(
    val prompt: String,
    val n: Int? = null,
    val size: String? = null,
)

data class ImageURL(val url: String)
