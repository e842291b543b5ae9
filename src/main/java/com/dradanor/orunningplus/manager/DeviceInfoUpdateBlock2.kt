/*
 * Realm write block that copies connected-device details onto the live copy of a stored
 * DeviceInfoModel: the upper-cased MAC, the platform code, and the BLE name when one is known.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.zaldevel.ble.bean.DeviceInfoBean
import io.realm.kotlin.MutableRealm
import java.util.Locale

class DeviceInfoUpdateBlock2(
    private val currDevice: DeviceInfoModel,
    private val deviceInfo: DeviceInfoBean,
    private val zhManager: ZHManager
) : (MutableRealm) -> Unit? {
    // Returns null when the device is no longer stored
    override fun invoke(realmModel: MutableRealm): Unit? =
        realmModel.findLatest(currDevice)?.let { model ->
            model.bleAddress = deviceInfo.mac.uppercase(Locale.ROOT)
            // An empty or missing name leaves the stored bleName unchanged.
            if (zhManager.bleDevice?.name?.isNotEmpty() == true) {
                model.bleName = zhManager.bleDevice?.name ?: ""
            }
            model.platformCode = deviceInfo.equipmentNumber
        }
}
