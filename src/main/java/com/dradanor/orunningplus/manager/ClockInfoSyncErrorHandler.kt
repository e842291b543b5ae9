/*
 * Hands the given clock list to the shared ControlBleTools instance, with null as the second
 * argument.
 */
package com.dradanor.orunningplus.manager

import com.zaldevel.ble.ControlBleTools
import com.zaldevel.ble.bean.ClockInfoBean

fun clockInfoSyncErrorHandler(clockInfoBeans: ArrayList<ClockInfoBean>) {
    ControlBleTools.getInstance().setClockInfoList(clockInfoBeans, null)
}
