/*
 * Returns a write block that inserts one heart rate value for a device, stamped in seconds and
 * marked as not history.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter
import java.util.Date

internal fun HeartRateWriteBlock(
    macAddress: String,
    hr: Int,
    date: Date,
    week: Int
): (MutableRealm) -> com.dradanor.db.model.HeartRateModel =
    { realm ->
        ModelWriter.insert(realm, com.dradanor.db.model.HeartRateModel().apply {
            mac = macAddress
            hrValue = hr
            isHistory = false
            // Integer division turns milliseconds into seconds, so 2,999 ms becomes 2.
            time = date.time / 1000
            this.week = week
        })
    }
