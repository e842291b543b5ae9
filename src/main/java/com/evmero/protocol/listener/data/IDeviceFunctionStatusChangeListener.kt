/*
 * Callback reporting which device function changed to which EFunctionStatus; each DeviceFunction
 * constant carries a Chinese display label in des.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.model.enums.EFunctionStatus

interface IDeviceFunctionStatusChangeListener {
    fun onFunctionStatusChanged(function: DeviceFunction, status: EFunctionStatus)

    enum class DeviceFunction(val des: String) {
        HeartRateAutoDetect("心率自动检测"),
        BloodOxygenAutoDetect("血氧自动检测"),
        HeartRateAlarm("心率报警")
    }
}
