/*
 * Realm write-block function that stores the device's reported battery percentage on the record
 * that u returns for currDevice.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.evmero.protocol.model.datas.BatteryData
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class BatteryUpdateAction(
    private val currDevice: DeviceInfoModel,
    private val batteryData: BatteryData
) : (MutableRealm) -> Any? {
    override operator fun invoke(scope: MutableRealm): Any? =
        (scope as MutableRealmImpl).u(currDevice)?.let {
            // batteryPercent is converted with toInt(). When u returns null, nothing is written
            // and invoke yields null.
            it.battery =
                batteryData.batteryPercent.toInt()
        }
}
