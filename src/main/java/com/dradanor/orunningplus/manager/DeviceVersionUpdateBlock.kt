package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

/**
 * Realm write block: update the version field of an already-managed DeviceInfoModel.
 */
internal class DeviceVersionUpdateBlock(
    private val device: DeviceInfoModel,
    private val manager: EvmeroManager
) : (MutableRealm) -> Any? {
    override fun invoke(scope: MutableRealm): Any? {
        // The device is re-fetched into the write scope; if that gives null, nothing changes.
        return (scope as MutableRealmImpl).u(device)?.run {
            // A null device version is stored as an empty string, never null.
            version = manager.deviceVersion ?: ""
        }
    }
}
