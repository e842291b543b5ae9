package com.dradanor.orunningplus.manager

import com.zaldevel.ble.bean.CommonReminderBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<CommonReminderBean>.emitReminder(bean: CommonReminderBean?) {
    // A null bean is dropped silently and the collector sees nothing.
    if (bean != null) {
        emit(bean)
    }
}
// 主要功能是：
// 接收一个可空的 CommonReminderBean 对象作为参数
// 检查该对象是否为空
// 如果不为空，则将该对象发送给collector
// 如果为空，则不执行任何操作
