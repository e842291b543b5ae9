/*
 * Realm write block that deletes the stored reminder whose MAC, type, start hour, start minute and
 * repeat match the given item.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.ext.query
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

class RemindDeleteBlock2(private val item: RemindModel) : (MutableRealm) -> Unit {
    override fun invoke(realmModel: MutableRealm) {
        val remindModel = realmModel.query<RemindModel>(
            "bleMac == $0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4",
            item.bleMac, item.type, item.startHour, item.startMinute, item.repeat
        ).find().firstOrNull()

        // Only the first match is deleted; with no match the write changes nothing.
        if (remindModel != null) {
            realmModel.delete(remindModel)
        }
    }
}
