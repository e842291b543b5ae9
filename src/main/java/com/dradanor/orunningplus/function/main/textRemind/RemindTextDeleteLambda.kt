/*
 * Inside a Realm write block, finds RemindTextModel rows matching this reminder's bleMac, type,
 * start hour and minute and repeat, and deletes the first match.
 */
package com.dradanor.orunningplus.function.main.textRemind

import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.MutableRealm

class RemindTextDeleteLambda(val it: RemindTextModel) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        val results = realm.query(
            RemindTextModel::class,
            "bleMac == $0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4",
            it.bleMac,
            it.type,
            it.startHour,
            it.startMinute,
            it.repeat
        ).find()
        // No match leaves the realm unchanged, and any further duplicates stay stored.
        if (!results.isEmpty()) {
            realm.delete(results.first())
        }
    }
}
