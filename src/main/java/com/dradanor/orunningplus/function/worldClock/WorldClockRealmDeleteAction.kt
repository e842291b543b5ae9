/*
 * Deletes every stored WorldClockModel whose id equals the given model's id, whether or not that
 * clock is open.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.ext.query
import io.realm.kotlin.MutableRealm

class WorldClockRealmDeleteAction(private val model: WorldClockModel?): (MutableRealm) -> Unit{

    override fun invoke(realmWriteScope: MutableRealm) {
       realmWriteScope.delete(realmWriteScope.query<WorldClockModel>("id == $0", model?.id).find())
    }
}
