package com.dradanor.orunningplus.bean

/**
 * One segment of the home sleep bar: its length (sleep time, minutes) and the colour of its sleep
 * state.
 */
data class SleepChart(
    var sleepTimes: Float = 0f,
    var sleepStateColor: Int = 0
)
