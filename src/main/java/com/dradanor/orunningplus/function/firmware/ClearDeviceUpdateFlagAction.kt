/*
 * Block run with a MutableRealm: sets isDFU to false on the object u returns for currDevice; when
 * u returns null, nothing changes and invoke returns null.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class ClearDeviceUpdateFlagAction(private val currDevice: DeviceInfoModel) :
    Function1<MutableRealm, Unit?> {
    override fun invoke(scope: MutableRealm): Unit? {
        return (scope as MutableRealmImpl).u(currDevice)?.run {
            this.isDFU = false
        }
    }
}
