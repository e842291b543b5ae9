package com.dradanor.orunningplus.bean

/**
 * 心率区间实体
 */
class ListHeartRate(
    val id:Int = 0,
    val minValue: Int = 0,
    val maxValue: Int = 0
)
