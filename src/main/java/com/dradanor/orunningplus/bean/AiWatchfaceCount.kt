/*
 * A count and interval pair with the same nullable shape as ActivityNum.
 */
package com.dradanor.orunningplus.bean

data class AiWatchfaceCount(
    val count: Int?,
    val interval: Int?
)
