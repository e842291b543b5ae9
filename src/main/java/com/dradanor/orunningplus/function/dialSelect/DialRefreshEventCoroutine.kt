package com.dradanor.orunningplus.function.dialSelect

import org.greenrobot.eventbus.EventBus
import event.EventMessage

/**
 * 表盘列表页面刷新事件
 */
suspend fun postDialRefreshEvent() = EventBus.getDefault().post(EventMessage("dial_main_fragment_refresh"))
