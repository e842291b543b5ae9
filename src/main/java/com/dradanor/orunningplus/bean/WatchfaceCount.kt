/*
 * Holds a count and an interval, either of which may be null.
 */
package com.dradanor.orunningplus.bean

data class WatchfaceCount(
    val count: Int?,
    val interval: Int?
)
