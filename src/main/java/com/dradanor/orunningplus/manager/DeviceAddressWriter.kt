/*
 * Realm write block: finds the latest copy of the device and sets its dfuMac to
 * AppUtils.nextMacAddress(address), returning Unit, or null when findLatest finds nothing.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.AppUtils
import io.realm.kotlin.MutableRealm

class DeviceAddressWriter(private val currDevice: DeviceInfoModel, private val address: String) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val deviceInfoModel = realm.findLatest(currDevice)
        return if (deviceInfoModel != null) {
            deviceInfoModel.dfuMac = AppUtils.nextMacAddress(address)
            Unit
        } else {
            null
        }
    }
}
