package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.evmero.protocol.model.datas.BatteryData
import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.kotlin.internal.MutableRealmImpl

class BatteryUpdateAction(
    private val currDevice: DeviceInfoModel,
    private val batteryData: BatteryData
) : (RealmWriteScope) -> Any? {
    override operator fun invoke(scope: RealmWriteScope): Any? =
        ((scope as MutableRealmImpl).u(currDevice) as DeviceInfoModel?)?.let {
            it.battery =
                batteryData.batteryPercent.toInt()
        }
}
