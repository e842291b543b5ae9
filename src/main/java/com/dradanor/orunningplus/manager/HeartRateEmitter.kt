package com.dradanor.orunningplus.manager

import com.zaldevel.ble.bean.HeartRateMonitorBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [bean] into this collector when it is not null.
 */
internal suspend fun FlowCollector<HeartRateMonitorBean>.emitHeartRate(bean: HeartRateMonitorBean?) {
    // A null bean is dropped, so collectors only ever see non-null readings.
    bean?.let { emit(it) } ?: Unit
}
