package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import logging.Logger2

/**
 * The delayed part of UserManager.tryReconnect: picks the controller again when asked to reset,
 * then scans for the bound device and connects it once it is seen.
 */
class ReconnectRunnable(
    private val reset: Boolean,
    private val userManager: UserManager,
    private val device: DeviceInfoModel,
) : Runnable {
    override fun run() {
        Logger2.log("重新连接  reset=$reset  ${device.bleAddress}")
        if (reset || userManager.currentManager == null) {
            userManager.switchManager()
        }
        // Another path may have connected during the delay.
        if (userManager.isDeviceConnected()) return
        userManager.startConnectTimer(device.bleAddress)
    }
}
