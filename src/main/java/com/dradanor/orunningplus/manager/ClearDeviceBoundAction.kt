package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm as RealmWriteScope

class ClearDeviceBoundAction(
    private val device: DeviceInfoModel
) : Function1<RealmWriteScope, Unit?> {
    /**
     * Returns null when the device is not found in the write scope, Unit after clearing the DFU
     * flag.
     */
    override fun invoke(scope: RealmWriteScope): Unit? {
        val realmWriteScope = scope as MutableRealmImpl
        return (realmWriteScope.u(device) as DeviceInfoModel?)?.let {
            it.isDFU = false
        }
    }
}
