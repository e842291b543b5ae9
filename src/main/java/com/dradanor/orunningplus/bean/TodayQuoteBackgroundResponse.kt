/*
 * Mutable response holding a status, message and optional list of strings, all null until
 * assigned.
 */
package com.dradanor.orunningplus.bean

class TodayQuoteBackgroundResponse {
    override fun toString(): String {
        return "TodayQuoteBackgroundResponse(status=$status, msg=$msg, data=$data)"
    }

    var status: String? = null
    var msg: String? = null
    var data: List<String>? = null
}
