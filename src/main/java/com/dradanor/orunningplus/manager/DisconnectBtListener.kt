package com.dradanor.orunningplus.manager

import com.evmero.protocol.listener.base.IBleWriteResponse
import logging.Logger2

/** Result of disconnecting the watch's classic Bluetooth link. */
class DisconnectBtListener : IBleWriteResponse {
    override fun onResponse(code: Int) {
        Logger2.debugTag("bt断开：$code", "HBandManager")
    }
}
