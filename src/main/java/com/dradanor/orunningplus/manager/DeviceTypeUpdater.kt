/*
 * Finds the current device's stored copy through the write scope's u call and sets its battery
 * from anys[0] as text parsed to Int, e.g. 85 → "85" → 85; a non-numeric value throws
 * NumberFormatException.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

class DeviceTypeUpdater(private val currDevice: Ref.ObjectRef<DeviceInfoModel>, private val anys: Array<out Any>) : (MutableRealm) -> Unit? {

    override fun invoke(writeScope: MutableRealm): Unit? {
        val deviceInfoModel = writeScope.u(currDevice.element)
        // null when the device is no longer stored
        return deviceInfoModel?.let { it.battery = anys[0].toString().toInt() }
    }
}
