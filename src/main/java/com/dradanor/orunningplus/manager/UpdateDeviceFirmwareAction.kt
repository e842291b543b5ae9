/*
 * Writes platform code and version from a firmware list onto the object u returns for the device.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class UpdateDeviceFirmwareAction(
    private val device: DeviceInfoModel,
    private val firmVersion: List<String>
) : Function1<MutableRealm, Unit> {
    override fun invoke(scope: MutableRealm) {
        val realmWriteScope = scope as MutableRealmImpl
        realmWriteScope.u(device)?.apply {
            // The list needs at least three entries: index 0 is unused, index 1 is the platform
            // code and index 2 is the version.
            this.platformCode = firmVersion[1]
            this.version = firmVersion[2]
        }
    }
}
