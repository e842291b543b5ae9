package com.dradanor.orunningplus.view.linChart

/**
 * One segment of a night's sleep chart: the sleep type (0 deep, 1 light, 2 awake) and its length in
 * minutes.
 */
data class SleepData(var sleepType: Int, var sleepTypeTime: Int)
