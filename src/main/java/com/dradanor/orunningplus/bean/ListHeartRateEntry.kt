package com.dradanor.orunningplus.bean

/**
 * 心率点实体
 */
class ListHeartRateEntry(
    val id: Int = 0,
    val hrValue: Int = 0
)
