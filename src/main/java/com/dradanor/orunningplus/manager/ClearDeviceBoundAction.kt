/*
 * Sets isDFU to false on the object that u returns for the given device.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class ClearDeviceBoundAction(
    private val device: DeviceInfoModel
) : Function1<MutableRealm, Unit?> {
    override fun invoke(scope: MutableRealm): Unit? {
        val realmWriteScope = scope as MutableRealmImpl
        // Returns null and changes nothing when u gives null; otherwise returns Unit after the
        // flag is cleared.
        return realmWriteScope.u(device)?.let {
            it.isDFU = false
        }
    }
}
