package com.dradanor.orunningplus.function.dialSelect

import bus.EventHub
import events.EventMessage

/**
 * 表盘列表页面刷新事件
 */
suspend fun postDialRefreshEvent() = EventHub.getDefault().post(EventMessage("dial_main_fragment_refresh"))
