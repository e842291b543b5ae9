package com.dradanor.orunningplus.function.dialSelect

import org.greenrobot.eventbus.EventBus as EventHub
import event.EventMessage

/**
 * 表盘列表页面刷新事件
 */
suspend fun postDialRefreshEvent() = EventHub.getDefault().post(EventMessage("dial_main_fragment_refresh"))
