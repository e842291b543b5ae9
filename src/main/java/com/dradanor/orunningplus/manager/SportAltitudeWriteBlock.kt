/*
 * Returns a write block that turns each AltitudeRecord into a SportAltitudeModel tied to one
 * sport, device and week.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.oplayerlibrary.bean.AltitudeRecord
import com.dradanor.db.model.SportAltitudeModel
import logging.Logger2
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

internal fun SportAltitudeWriteBlock(
    list: List<Any?>,
    sport: com.dradanor.db.model.SportModel,
    macAddress: String,
    week: Int
): (MutableRealm) -> Unit = { realm ->
    if (list.isNotEmpty()) {
        // map casts every element before any insert happens, so a single element that is not an
        // AltitudeRecord throws ClassCastException and nothing from the list is inserted.
        list.map { it as AltitudeRecord }.forEach { altitude ->
            Logger2.log("保存新运动海拔：${altitude}")
            ModelWriter.insert(realm, SportAltitudeModel().apply {
                // index holds sport.id, so every altitude row links back to the same sport.
                index = sport.id
                mac = macAddress
                airPressure = altitude.airPressure
                altitudeValue = altitude.altitudeValue
                consumeTime = altitude.consumeTime
                this.week = week
                // The time comes from each record, while the week is shared by all of them.
                time = altitude.time
            })
        }
    }

}
