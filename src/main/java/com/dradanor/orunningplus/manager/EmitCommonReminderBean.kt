/*
 * Forwards a reminder bean to a flow collector and drops null, so collectors never receive one.
 */
package com.dradanor.orunningplus.manager

import com.zaldevel.ble.bean.CommonReminderBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitCommonReminderBean(
    it: CommonReminderBean?,
    emit: FlowCollector<CommonReminderBean>
) {
    if (it != null) {
        emit.emit(it)
    }
}
