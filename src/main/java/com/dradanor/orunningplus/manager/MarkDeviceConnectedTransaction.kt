package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

/**
 * The watch is connected: it is bound and no longer counts as disconnected by hand.
 */
class MarkDeviceConnectedTransaction(private val device: DeviceInfoModel) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? =
        realm.findLatest(device)?.let {
            it.isBind = true
            it.isHandDisConnect = false
        }
}
