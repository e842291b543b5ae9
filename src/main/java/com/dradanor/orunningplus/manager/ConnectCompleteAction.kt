package com.dradanor.orunningplus.manager

import io.reactivex.rxjava3.functions.Action
import logging.Logger2

/**
 * Runs when UserManager's 20 s search window ends: the scan is stopped, and when the device was
 * neither found nor connected the connection is reported as failed.
 */
class ConnectCompleteAction(private val userManager: UserManager, private val mode: Int) : Action {
    override fun run() {
        Logger2.log("connectPairedDevice: 搜索窗口结束 mode=$mode")
        userManager.stopSearch()
        if (!userManager.connectingFlag && !userManager.isDeviceConnected()) {
            userManager.updateConnectState("CONNECTION_FAILED")
        }
    }
}
