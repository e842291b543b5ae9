/*
 * Returns a write block that sets the device's dfuMac to AppUtils.nextMacAddress of the given
 * address.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.AppUtils
import io.realm.kotlin.MutableRealm

internal fun DeviceAddressUpdateBlock2(currDevice: com.dradanor.db.model.DeviceInfoModel, address: String):
        (MutableRealm) -> Unit? =
    {
        it.findLatest(
            currDevice
        )?.let { device ->
            device.dfuMac = AppUtils.nextMacAddress(address)
        }
    }
