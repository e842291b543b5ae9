/*
 * Realm write callback that stores batteryValue in the battery field of the object u returns for
 * currDevice, or returns null without writing when that object is null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class DeviceBatteryUpdater(
    private val currDevice: DeviceInfoModel,
    private val batteryValue: Int
): (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val device = currDevice.let { (realm as MutableRealmImpl).u(it) }
        return device?.run {
            battery = batteryValue.toInt()
        }
    }
}
