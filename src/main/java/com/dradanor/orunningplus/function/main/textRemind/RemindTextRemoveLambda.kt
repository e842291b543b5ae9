/*
 * Run as a Realm write block, looks up stored reminders equal to item on device address, type,
 * start time and repeat, and removes the first one found.
 */
package com.dradanor.orunningplus.function.main.textRemind

import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.MutableRealm

class RemindTextRemoveLambda(val item: RemindTextModel) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        val results = realm.query(
            RemindTextModel::class,
            "bleMac == $0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4",
            item.bleMac,
            item.type,
            item.startHour,
            item.startMinute,
            item.repeat
        ).find()
        // Only one row is deleted even when several match.
        if (!results.isEmpty()) {
            realm.delete(results.first())
        }
    }
}
