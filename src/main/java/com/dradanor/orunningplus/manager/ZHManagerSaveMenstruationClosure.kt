/*
 * Result listener for the physiological cycle command that logs a success message for SUCCEED and
 * a failure message for every other state.
 */
package com.dradanor.orunningplus.manager

import com.zaldevel.ble.parsing.ParsingStateManager
import com.zaldevel.ble.parsing.SendCmdState
import logging.Logger2

class ZHManagerSaveMenstruationClosure : ParsingStateManager.SendCmdStateListener() {
    override fun onState(state: SendCmdState) {
        when (state) {
            SendCmdState.SUCCEED -> {
                Logger2.q("发送生理周期成功！！")
            }
            else ->{
                Logger2.q("发送生理周期失败！！")
            }
        }
    }
}
