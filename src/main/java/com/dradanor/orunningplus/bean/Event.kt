/*
 * Groups four optional counters; any may be null, so readers must check each.
 */
package com.dradanor.orunningplus.bean

data class Event(
    val aiWatchfaceCount: AiWatchfaceCount?,
    val stepDays: StepDays?,
    val watchfaceCount: WatchfaceCount?,
    val activityNum: ActivityNum?
)
