/*
 * Flags the user's current device for DFU and records the firmware file path inside a Realm write;
 * it returns null if findLatest finds no live copy.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

internal class DeviceFilePathSaver(private val userManager: UserManager, private val filePath: String) : (MutableRealm) -> Unit? {
    override fun invoke(scope: MutableRealm): Unit? {
        return scope.findLatest(userManager.deviceInfo!!)?.let { bindDevice ->
            bindDevice.isDFU = true
            bindDevice.dfuFilePath = filePath
        }
    }
}
