/*
 * Holds one sleep record: per-stage counts and totals, wake figures, start and end times, and
 * YCSleepInfo entries.
 */
package com.dradanor.orunningplus.bean

data class YCSleepData(  //英创睡眠数据

    val wakeCount: Int,
    val deepSleepCount: Int,
    val rapidEyeMovementTotal: Int,
    val lightSleepCount: Int,
    val wakeDuration: Int,
    val sleepData: List<YCSleepInfo>,
    val startTime: Long,  //睡眠开始时间
    val lightSleepTotal: Int, //浅睡
    val  endTime: Long,   //睡眠结束时间
    val deepSleepTotal: Int   //深睡
)
