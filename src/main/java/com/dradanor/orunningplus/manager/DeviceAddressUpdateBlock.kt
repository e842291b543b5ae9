/*
 * Write block for a MutableRealm that passes the held device to realm.u and, when that gives an
 * object, sets its dfuMac from AppUtils.nextMacAddress(address).
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.AppUtils
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class DeviceAddressUpdateBlock(
    private val currDevice: DeviceInfoModel,
    private val address: String
) : (MutableRealm) -> Unit? {
    override fun invoke(scope: MutableRealm): Unit? {
        // The scope must be a MutableRealmImpl, or this cast throws ClassCastException.
        val realm = scope as MutableRealmImpl
        val deviceInfoModel = realm.u(currDevice)
        // Returns Unit after the assignment, or null when u yields null, in which case nothing is
        // written.
        return deviceInfoModel?.let { it.dfuMac = AppUtils.nextMacAddress(address) }
    }
}
