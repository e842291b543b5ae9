/*
 * Clears the DFU flag on the given device's latest copy within a Realm write, doing nothing and
 * returning null if that record is gone.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

/**
 * 清除设备的 DFU 标志
 */
internal class DeviceUnbindFlagAction(private val device: DeviceInfoModel) : (MutableRealm) -> Unit? {
    override fun invoke(scope: MutableRealm): Unit? {
        return scope.findLatest(device)?.let { unbindDevice ->
            unbindDevice.isDFU = false
        }
    }
}
