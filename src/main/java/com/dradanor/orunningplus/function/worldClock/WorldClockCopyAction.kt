/*
 * Inside a Realm write, builds a new WorldClockModel carrying the id, name, gmt, localizedName and
 * abbreviation of item, marked open, not picked and in compile state, and returns the managed copy
 * from copyToRealm.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.MutableRealm

/**
 * 描述信息:
 *
 * 重新增加一条世界事件
 */
class WorldClockCopyAction (val item:WorldClockModel):(MutableRealm)-> WorldClockModel {
    override fun invoke(it: MutableRealm): WorldClockModel {
        val worldClockModel = WorldClockModel()
        worldClockModel.let {
            it.id = item.id
            it.isOpen = true
            it.isPitchOn = false
            it.name = item.name
            it.gmt = item.gmt
            it.localizedName = item.localizedName
            it.abbreviation = item.abbreviation
            it.isCompile = true
        }
        return it.copyToRealm(worldClockModel)
    }
}
