package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.ext.query
import io.realm.kotlin.MutableRealm as RealmWriteScope

class WorldClockRealmDeleteAction(private val model: WorldClockModel?): (RealmWriteScope) -> Unit{

    override fun invoke(realmWriteScope: RealmWriteScope) {
       // With a null model the query matches rows whose id is null.
       realmWriteScope.delete(realmWriteScope.query<WorldClockModel>("id == $0", model?.id).find())
    }
}
