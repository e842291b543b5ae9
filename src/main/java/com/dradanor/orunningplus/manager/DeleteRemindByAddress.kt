/*
 * Passes b.r the write scope, the RemindModel class, a filter on bleMac and type, and the
 * arguments address and 3.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

class DeleteRemindByAddress(private val address: String) : (MutableRealm) -> Unit {
    override fun invoke(realmWriteScope: MutableRealm) {
        androidx.health.connect.client.records.b.r(
            realmWriteScope,
            RemindModel::class,
            "bleMac == $0 AND type == $1",
            address,
            3
        )
    }
}
