/*
 * Immutable value of six fields; data-class equality compares all of them, including the
 * way_points list.
 */
package com.dradanor.orunningplus.bean

data class Step(
    val distance: Double,
    val duration: Double,
    val type: Int,
    val instruction: String,
    val name: String,
    val way_points: List<Int>
)
