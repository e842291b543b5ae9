/*
 * Realm write block that deletes every RemindModel of type 1 stored for the given device address.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class RemindDeleteAction(private val address: String) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.delete(realm.query<RemindModel>("bleMac == $0 AND type == $1", address, 1).find())
    }
}
