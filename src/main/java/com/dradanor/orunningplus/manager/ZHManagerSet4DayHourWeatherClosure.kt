/*
 * Result listener for the hourly weather command that receives every state and does nothing with
 * it.
 */
package com.dradanor.orunningplus.manager

import com.zaldevel.ble.parsing.ParsingStateManager
import com.zaldevel.ble.parsing.SendCmdState

class ZHManagerSet4DayHourWeatherClosure : ParsingStateManager.SendCmdStateListener() {
    override fun onState(state: SendCmdState) {
        //发送结果不做处理
    }
}
