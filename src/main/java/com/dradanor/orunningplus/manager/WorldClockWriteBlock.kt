/*
 * Returns a write block that saves a CRPWorldClockInfo as a WorldClockModel, keeping its id, time
 * zone and city name.
 */
package com.dradanor.orunningplus.manager

import com.caltenex.ble.conn.bean.CRPWorldClockInfo
import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

internal fun WorldClockWriteBlock(worldClockInfo: CRPWorldClockInfo): (MutableRealm) -> com.dradanor.db.model.WorldClockModel =
    {
        ModelWriter.insert(
                it,
                WorldClockModel().apply {
                id = worldClockInfo.id.toInt()
                // Joining the value to an empty string turns the time zone into text, so 8 is
                // stored as "8".
                gmt = "" + worldClockInfo.timeZone
                name = worldClockInfo.city
            }
                )
    }
