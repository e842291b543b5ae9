/*
 * Finds the DeviceInfoManageModel whose bleAddress matches the device and sets isRing on its live
 * copy. It returns null when no row matches or no live copy exists, otherwise Unit.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class MarkDeviceManageBound(private val device:  DeviceInfoModel) : (MutableRealm) -> Unit? {

    override fun invoke(realmWrite: MutableRealm): Unit? {
        (androidx.health.connect.client.records.b.g(realmWrite, DeviceInfoManageModel::class, "bleAddress == $0",
            device.bleAddress
        ) as DeviceInfoManageModel?)?.let {
            realmWrite.findLatest(it)?.apply {
                isRing = true
            }
        } ?: return null
        return Unit
    }
}
