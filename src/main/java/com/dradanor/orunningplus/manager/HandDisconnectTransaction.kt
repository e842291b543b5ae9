package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

/**
 * Marks the bound device as disconnected by the user's hand, so the reconnect timer leaves it alone
 * until the user connects it again.
 */
class HandDisconnectTransaction(private val address: String) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.query(DeviceInfoModel::class, "bleAddress == $0", address).find().forEach {
            it.isHandDisConnect = true
        }
    }
}
