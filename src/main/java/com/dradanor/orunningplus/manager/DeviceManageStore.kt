package com.dradanor.orunningplus.manager

import app.db.DatabaseHolder
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel

/** The list of bound watches (DeviceInfoManageModel, one entry per Bluetooth address). */
object DeviceManageStore {
    /** Marks the entry of [device] as a ring or not; a watch with no entry is left alone. */
    fun updateDevice(device: DeviceInfoModel, isRing: Boolean) {
        DatabaseHolder.db.writeBlocking {
            query(DeviceInfoManageModel::class, "bleAddress == $0", device.bleAddress).find().firstOrNull()?.let {
                it.isRing = isRing
            }
        }
    }
}
