/*
 * Holds a count and an interval, and either may be null.
 */
package com.dradanor.orunningplus.bean

data class ActivityNum(
    val count: Int?,
    val interval: Int?
)
