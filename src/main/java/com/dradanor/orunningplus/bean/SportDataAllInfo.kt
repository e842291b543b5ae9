package com.dradanor.orunningplus.bean

/**
 * The running totals of a workout the watch reports while it goes on: steps, calories, distance
 * (km) and the current heart rate.
 */
data class SportDataAllInfo(
    var step: Int = 0,
    var calories: Int = 0,
    var distance: Float = 0f,
    var hr: Int = 0,
)
