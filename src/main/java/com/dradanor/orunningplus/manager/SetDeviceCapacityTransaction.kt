/*
 * A Realm write block that stores a battery value on the live copy of a device; if the device is
 * no longer stored, it gives null and changes nothing.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class SetDeviceCapacityTransaction(private val device: DeviceInfoModel, private val capacity: Int) :
    Function1<MutableRealm, Unit?> {

    override fun invoke(it: MutableRealm): Unit? {
        return it.findLatest(device)?.run {
            battery = capacity
        }
    }
}
