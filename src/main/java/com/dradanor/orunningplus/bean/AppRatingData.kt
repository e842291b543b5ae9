/*
 * Groups a version number, an Interval and an Event, any of which may be null.
 */
package com.dradanor.orunningplus.bean

data class AppRatingData(
    val version: Int?,
    val interval: Interval?,
    val event: Event?
)
