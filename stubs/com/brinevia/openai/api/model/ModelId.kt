// Stand-in for the OpenAI Kotlin client (com.brinevia.openai, not served): a model's id.
package com.brinevia.openai.api.model

data class ModelId(val id: String)
