package com.dradanor.orunningplus.manager

import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener
import com.evmero.protocol.model.enums.EFunctionStatus

// kind selects which deferred action runs on the captured arguments (kinds 0 to 3, which no app
// caller builds, stand in ManagerTaskParts.kt)
class ManagerTask(
    val target: Any?,
    val firstArg: Any?,
    val kind: Int,
    val secondArg: Any?
) : Runnable {

    /**
     * Hands a function status change to VPOperateManager; the captured arguments are cast to the
     * types it expects, and a mismatch throws ClassCastException.
     */
    override fun run() {
        VPOperateManager.onFunctionStatusChanged(
            target as VPOperateManager,
            firstArg as IDeviceFunctionStatusChangeListener.DeviceFunction,
            secondArg as EFunctionStatus
        )
    }
}
