package com.dradanor.orunningplus.manager

import com.evmero.protocol.listener.base.INotifyResponse
import logging.Logger2

/** Result of opening the Jieli notify channel: 0 means open. */
class JlNotifyListener : INotifyResponse {
    override fun notifyState(state: Int) {
        Logger2.log("杰理通知打开：$state")
        EvmeroManager.getInstance().openJLNotify = state == 0
    }
}
