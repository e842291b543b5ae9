/*
 * Clears isDFU on the device's live copy in this write. It returns null when no live copy exists,
 * otherwise Unit.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class ResetDeviceStatus(private val device: DeviceInfoModel) : (MutableRealm) -> Unit? {

    override fun invoke(realmWrite: MutableRealm): Unit? {
        realmWrite.findLatest(device)?.apply {
            isDFU = false
        } ?: return null
        return Unit
    }

}
