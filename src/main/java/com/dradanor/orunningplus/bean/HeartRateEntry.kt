/*
 * Pairs a heart-rate bound pair with its statistics list, defaulting everything empty.
 */
package com.dradanor.orunningplus.bean

data class HeartRateEntry(
    val id: Int = 0,
    val minValue: Int = 0,
    val maxValue: Int = 0,
    /*** 心率表对应的心率数据统计列表 */
    val listHr: MutableList<ListHeartRate> = ArrayList(),
   )
