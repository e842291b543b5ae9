/*
 * Copies platform code, bracelet type and version onto the latest copy of the device, storing the
 * two numbers as text, so 3 is stored as "3". If findLatest returns null, nothing changes and the
 * block returns null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class UpdateDeviceVersionInfo(
    private val device: DeviceInfoModel,
    private val platformCode: Int,
    private val braceletType: Int,
    private val version: String
) : (MutableRealm) -> Unit? {
    override fun invoke(realmWriteScope: MutableRealm): Unit? {
        return realmWriteScope.findLatest(device)?.run {
            this.platformCode = this@UpdateDeviceVersionInfo.platformCode.toString()
            this.braceletType = this@UpdateDeviceVersionInfo.braceletType.toString()
            this.version = this@UpdateDeviceVersionInfo.version
        }
    }
}
