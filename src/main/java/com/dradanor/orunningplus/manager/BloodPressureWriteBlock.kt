/*
 * Builds a write-transaction lambda that inserts one live blood pressure reading for a device and
 * returns the inserted model.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BPModel
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter
import java.util.Date

internal fun BloodPressureWriteBlock(
    macAddress: String,
    date: Date,
    hightBp: Int,
    lowBp: Int,
    week: Int
): (MutableRealm) -> com.dradanor.db.model.BPModel = { realm ->
    val bpModel = BPModel()
    bpModel.mac = macAddress
    bpModel.time = date.time / 1000
    bpModel.sbp = hightBp
    bpModel.dbp = lowBp
    bpModel.week = week
    bpModel.isHistory = false
    ModelWriter.insert(realm, bpModel)
}
