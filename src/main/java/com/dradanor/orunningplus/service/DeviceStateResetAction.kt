/*
 * Write-transaction action that passes the stored device to u and clears isDFU on the result; a
 * null result skips the update and returns null.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class DeviceStateResetAction(private val currDevice: DeviceInfoModel): (MutableRealm) -> Unit? {
    override fun invoke(writeScope: MutableRealm): Unit? {
        return (writeScope as MutableRealmImpl).u(currDevice)
            ?.run {
                isDFU = false
            }
    }
}
