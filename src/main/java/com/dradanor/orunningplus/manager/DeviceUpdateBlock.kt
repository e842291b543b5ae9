/*
 * Realm write block that sets the stored device's dfuMac from AppUtils.nextMacAddress of its BLE
 * address.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.AppUtils
import io.realm.kotlin.MutableRealm

class DeviceUpdateBlock(private val currDevice: DeviceInfoModel) : (MutableRealm) -> Unit? {
    // Returns null when the device is no longer stored
    override fun invoke(realmModel: MutableRealm): Unit? =
        realmModel.findLatest(currDevice)?.let {
            // bleAddress is read from the passed-in object, not from the live copy.
            it.dfuMac = AppUtils.nextMacAddress(currDevice.bleAddress)
        }
}
