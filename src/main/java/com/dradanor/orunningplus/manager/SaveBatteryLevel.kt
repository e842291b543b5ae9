package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/** Writes the battery level the watch reported (first result slot) onto the stored device. */
class SaveBatteryLevel(
    private val device: Ref.ObjectRef<DeviceInfoModel>,
    private val objects: Array<Any>
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val level = objects[0].toString().toInt()
        DeviceBatteryUpdater(device.element, level).invoke(realm)
    }
}
