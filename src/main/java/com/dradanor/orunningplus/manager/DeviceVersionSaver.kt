/*
 * Stores a device's version string in Realm; the builder is read only when the write runs, so
 * appends made before then are saved.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

internal class DeviceVersionSaver(private val device: DeviceInfoModel, private val versionStr: StringBuilder) : (MutableRealm) -> Unit? {
    override fun invoke(scope: MutableRealm): Unit? {
        return scope.findLatest(device)?.let { it ->
            it.version = versionStr.toString()
        }
    }
}
