/*
 * Returns a write block that inserts one live heart rate reading and yields the inserted
 * HeartRateModel.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter
import java.util.Date

internal fun HeartRateWithDateWriteBlock(
    macAddress: String,
    hr: Int,
    date: Date,
    week: Int
): (MutableRealm) -> com.dradanor.db.model.HeartRateModel = {
    ModelWriter.insert(
            it,
            com.dradanor.db.model.HeartRateModel().apply {
                mac = macAddress
                hrValue = hr
                // Stores epoch seconds: milliseconds are divided by 1000 with truncation, so 1,500
                // ms becomes 1.
                time = date.time / 1000
                // this.week is needed here because inside apply a bare week would name the model's
                // own property.
                this.week = week
                isHistory = false
            }
            )
}
