/*
 * Immutable holder of transfer and fare counts, segments, waypoint integers and a summary.
 */
package com.dradanor.orunningplus.bean

data class Properties(
    val transfers: Int,
    val fare: Int,
    val segments: List<Segment>,
    val way_points: List<Int>,
    val summary: Summary
)
