/*
 * Realm write block that sets dfuMac on the device row returned by u, derived from bleAddress
 * through AppUtils.nextMacAddress.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.AppUtils

class UpdateDeviceAliasTransaction(private val currDevice: DeviceInfoModel) : (io.realm.kotlin.MutableRealm) -> Unit? {
    override fun invoke(txn: io.realm.kotlin.MutableRealm): Unit? {
        // A null from u ends the block with null and no change. An empty bleAddress leaves dfuMac
        // as it was.
        val device = (txn as io.realm.kotlin.internal.MutableRealmImpl).u(currDevice) ?: return null

        val bleAddress = currDevice.bleAddress

        if (bleAddress.isNotEmpty()) {
            device.dfuMac = AppUtils.nextMacAddress(bleAddress)
        }

        return Unit
    }
}
