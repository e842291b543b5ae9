/*
 * Writes the battery reading from bandBaseInfo onto the device's live copy, using 0 when any link
 * in that chain is null. It returns null when no live copy exists.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.BandBaseInfo
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class SetDeviceBattery(private val currDevice: DeviceInfoModel, private val bandBaseInfo: Ref.ObjectRef<BandBaseInfo?>) : (MutableRealm) -> Unit? {

    override fun invoke(realmWrite: MutableRealm): Unit? {
        realmWrite.findLatest(currDevice)?.apply {
            battery = bandBaseInfo.element?.data?.deviceBatteryValue?.toInt() ?: 0
        } ?: return null
       return Unit
    }
}
