package com.brinevia.openai.client.internal

import kotlinx.serialization.json.Json

/** The client's JSON format: lenient, unknown keys ignored (a_2 code 0 sets both). */
object l_2 {
    @JvmField
    val a: Json = Json { a_2.e.invoke(this) }
}
