package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import io.realm.kotlin.MutableRealm

/**
 * Removes the entries with this address from the "my devices" list.
 */
class DeleteManagedDeviceTransaction(private val address: String) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.query(DeviceInfoManageModel::class, "bleAddress == $0", address).find().toList().forEach {
            realm.delete(it)
        }
    }
}
