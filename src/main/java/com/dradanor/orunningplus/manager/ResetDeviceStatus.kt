package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

class ResetDeviceStatus(private val device: DeviceInfoModel) : (RealmWriteScope) -> Unit? {

    override fun invoke(realmWrite: RealmWriteScope): Unit? {
        // Returns null when the device no longer exists in this write; otherwise isDFU is cleared.
        realmWrite.findLatest(device)?.apply {
            isDFU = false
        } ?: return null
        return Unit
    }

}
