/*
 * Realm write block that stores a new WorldClockModel copied from source. It keeps the id, name,
 * gmt, localizedName and abbreviation, sets open and compile to true and pitchOn to false, and
 * returns the managed object.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel

class WorldClockCopyBlock(private val source: WorldClockModel) : (io.realm.kotlin.MutableRealm) -> WorldClockModel {
    override fun invoke(realm: io.realm.kotlin.MutableRealm): WorldClockModel {
        return realm.copyToRealm(WorldClockModel().apply {
            id = source.id
            open = true
            pitchOn = false
            name = source.name
            gmt = source.gmt
            localizedName = source.localizedName
            abbreviation = source.abbreviation
            compile = true
        })
    }
}
