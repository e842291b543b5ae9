/*
 * Immutable holder of quote settings and lists; each field has a default, so no-argument
 * construction works.
 */
package com.dradanor.orunningplus.bean

data class TodayQuoteBackgroundJsonBean(
    val no_author: Boolean = false,
    val quotelang_list: List<QuoteLang>? = null,
    val quotes_unused_minimum: Int = 0,
    val quotes_this: Int = 0,
    val quotes_stored_maximum: Int = 0,
    val quotelang: String? = null,
    val quotes: List<Quotes>? = null
)
