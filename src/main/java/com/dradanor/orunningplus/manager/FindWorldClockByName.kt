package com.dradanor.orunningplus.manager

import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.MutableRealm

/** Finds the stored world clock of a city by its name, or null when it is not stored. */
class FindWorldClockByName(private val name: String) : (MutableRealm) -> WorldClockModel? {
    override fun invoke(realm: MutableRealm): WorldClockModel? =
        realm.query(WorldClockModel::class, "name == $0", name).find().firstOrNull()
}
