/*
 * Returns a write block that saves each LapRecord as a SportOneLapModel linked to the sport and
 * device. An empty list inserts nothing.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.oplayerlibrary.bean.LapRecord
import com.dradanor.db.model.SportOneLapModel
import logging.Logger2
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

internal fun SportOneLapWriteBlock(
    list: List<Any?>,
    sport: com.dradanor.db.model.SportModel,
    macAddress: String,
    week: Int
): (MutableRealm) -> Unit = { realm ->
    if (list.isNotEmpty()) {
        // The eager map casts every element first, so a single non-LapRecord element throws
        // ClassCastException before any lap is inserted.
        list.map { it as LapRecord }.forEach { lapRecord ->
            Logger2.log("保存新运动圈数：${lapRecord}")
            ModelWriter.insert(realm, SportOneLapModel().apply {
                // Every lap row gets the same index, sport.id, which is the only link back to its
                // sport.
                index = sport.id
                mac = macAddress
                oneLapStep = lapRecord.oneLapStep
                oneLapPack = lapRecord.oneLapPack
                this.week = week
                consumeTime = lapRecord.consumeTime
            })
        }
    }
}
