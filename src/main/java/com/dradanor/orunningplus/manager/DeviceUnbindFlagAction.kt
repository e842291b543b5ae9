package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * 清除设备的 DFU 标志
 */
internal class DeviceUnbindFlagAction(private val device: DeviceInfoModel) : (RealmWriteScope) -> Unit? {
    /**
     * Looks up the live copy of the device in this write; if it no longer exists, nothing changes
     * and null is returned.
     */
    override fun invoke(scope: RealmWriteScope): Unit? {
        return scope.findLatest(device)?.let { unbindDevice ->
            unbindDevice.isDFU = false
        }
    }
}
