/*
 * Forwards a do-not-disturb bean to a flow collector, emitting nothing when the bean is null.
 */
package com.dradanor.orunningplus.manager

import com.zaldevel.ble.bean.DoNotDisturbModeBean
import kotlinx.coroutines.flow.FlowCollector

internal class DoNotDisturbEmitter(private val bean: DoNotDisturbModeBean?) {
    suspend fun emitBean(collector: FlowCollector<DoNotDisturbModeBean>) {
        if (bean != null) {
            collector.emit(bean)
        }
    }
}
