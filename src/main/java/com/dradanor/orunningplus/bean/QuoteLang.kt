/*
 * Immutable pairing of a language code with its text, where equality compares both fields.
 */
package com.dradanor.orunningplus.bean

data class QuoteLang(
    val lang_code: String,
    val lang_text: String
)
