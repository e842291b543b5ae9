// Stand-in for the OpenAI Kotlin client (com.brinevia.openai, not served): the client's key and timeouts.
package com.brinevia.openai.client

import com.brinevia.openai.api.http.Timeout

class OpenAIConfig(
    val token: String,
    val timeout: Timeout = Timeout(),
)
