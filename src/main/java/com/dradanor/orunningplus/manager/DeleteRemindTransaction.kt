/*
 * A Realm write block that passes the realm, RemindModel and a query for the given bleMac with
 * remind false on to b.r.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

class DeleteRemindTransaction(private val address: String) : Function1<MutableRealm, Unit> {

    override fun invoke(it: MutableRealm) {
        androidx.health.connect.client.records.b.r(it, RemindModel::class,
            "bleMac == $0 AND remind == $1", address, false
        )
    }
}
