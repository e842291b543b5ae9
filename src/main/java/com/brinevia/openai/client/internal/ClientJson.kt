package com.brinevia.openai.client.internal

import kotlinx.serialization.json.Json

/** The client's JSON format: lenient, unknown keys ignored (SharedFunction code 0 sets both). */
object ClientJson {
    @JvmField
    val json: Json = Json { SharedFunction.LENIENT_JSON.invoke(this) }
}
