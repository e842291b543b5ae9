/*
 * Runs against a MutableRealm and queries RemindModel for rows whose bleMac, type, startHour,
 * startMinute and repeat all equal those of model, binding them in that order as $0 to $4.
 */
package com.dradanor.orunningplus.function.main.remind

import com.dradanor.db.model.RemindModel

import io.realm.kotlin.internal.MutableRealmImpl

import io.realm.kotlin.MutableRealm

class RemindRemover(val model: RemindModel): (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val writer = realm as MutableRealmImpl
        val realmResults = writer.w(RemindModel::class, "bleMac == $0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4",
            model.bleMac,
            model.type,
            model.startHour,
            model.startMinute,
            model.repeat
        ).a()
        // Only the first match is passed to q; with no match nothing is done.
        if (realmResults.isNotEmpty()) {
            writer.q(realmResults.first())
        }
    }

}
