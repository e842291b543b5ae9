package com.dradanor.orunningplus.bean

/**
 * Distance and duration are doubles summed over steps; the steps list may be empty for a segment.
 */
data class Segment(
        val distance: Double,
        val duration: Double,
        val steps: List<Step>  // List of steps in this segment
)
