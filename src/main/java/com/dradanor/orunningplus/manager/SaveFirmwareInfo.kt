package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

/** Writes the firmware version, bracelet type and platform code the watch reported onto the stored device. */
class SaveFirmwareInfo(
    private val device: DeviceInfoModel,
    private val platformCode: Int,
    private val braceletType: Int,
    private val version: String
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.findLatest(device)?.let {
            it.platformCode = platformCode.toString()
            it.braceletType = braceletType.toString()
            it.version = version
        }
    }
}
