package com.dradanor.orunningplus.manager

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

/**
 * The catch step of the continuous-pressure save flow: a failed save is logged and ends the flow
 * quietly instead of cancelling the manager's scope.
 */
internal fun <T> PressureUpdateErrorHandler(): suspend FlowCollector<T>.(Throwable) -> Unit = { e ->
    Logger2.logError(e, "ZHManager 保存压力失败")
}
