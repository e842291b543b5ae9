/*
 * Holds one health reminder's type, start and end times, repeat interval and on/off switch.
 */
package com.evmero.protocol.model.datas

import com.evmero.protocol.model.enums.HealthRemindType

data class HealthRemind(
    val remindType: HealthRemindType,// 健康提醒类型
    var startTime: TimeData,// 开始时间
    var endTime: TimeData,// 结束时间
    var interval: Int,// 循环间隔
    var status: Boolean// 提醒开关
)
