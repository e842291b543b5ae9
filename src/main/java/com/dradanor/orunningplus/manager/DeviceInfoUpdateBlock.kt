/*
 * Write block for a MutableRealm that passes the held device to realm.u on the MutableRealmImpl
 * scope and stores value in the result's battery field.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class DeviceInfoUpdateBlock(
    private val currDevice: DeviceInfoModel,
    private val value: Int
) : (MutableRealm) -> Unit? {
    override fun invoke(scope: MutableRealm): Unit? {
        val realm = scope as MutableRealmImpl
        val deviceInfoModel = realm.u(currDevice)
        // A null from u skips the write and makes invoke return null.
        return deviceInfoModel?.let { it.battery = value }
    }
}
