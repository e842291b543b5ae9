/*
 * Write block that passes the MutableRealmImpl scope, RemindModel, the query "bleMac == $0 AND
 * type == $1" and the arguments address and 0 to b.r.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class RemindDeleteBlock(private val address: String) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {
            val realm = scope as MutableRealmImpl

            b.r(
                realm, RemindModel::class, "bleMac == $0 AND type == $1",
                arrayOf<Any>(address,0)
            )

    }
}
