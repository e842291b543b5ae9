/*
 * A Realm write block that clears the bind and manual-disconnect flags on the live copy of a
 * stored device.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class ClearDeviceFlagsTransaction(private val device: DeviceInfoModel) : Function1<MutableRealm, Unit?> {

    override fun invoke(it: MutableRealm): Unit? {
        // findLatest gives null when the device is no longer stored, and then nothing changes and
        // the block returns null.
        return it.findLatest(device)?.run {
            isBind = false
            isHandDisConnect = false
        }
    }
}
