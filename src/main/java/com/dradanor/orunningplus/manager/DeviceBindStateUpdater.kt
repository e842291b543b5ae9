/*
 * Marks the user's current device record as bound and not hand-disconnected inside a Realm write,
 * and returns null when no live copy of the record exists.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.LINE_SEPARATOR
import com.dradanor.orunningplus.utils.info
import io.realm.kotlin.MutableRealm

internal class DeviceBindStateUpdater constructor(private val userManager: UserManager) : (MutableRealm) -> Unit? {
    private var isBind = true
    private var isHandDisConn = false

    override fun invoke(scope: MutableRealm): Unit? {
        LINE_SEPARATOR.info { "device:   ${userManager.deviceInfo}" }
        // deviceInfo must be non-null here, or the !! throws before the write changes anything.
        return scope.findLatest(userManager.deviceInfo!!)?.let { bindDevice ->
            bindDevice.isBind = isBind
            bindDevice.isHandDisConnect = isHandDisConn
        }
    }
}
