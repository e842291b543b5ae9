/*
 * Realm stores this record of a device address, two integer readings, a history flag, an optional
 * date, separate year, month, week and day numbers, and a migrated counter.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * The class stays open and every parameter has a default so that Realm can subclass it and build
 * it through a no-argument constructor.
 */
open class BPBean(
    var macAddress: String = "",
    var sbp: Int = 0,
    var dbp: Int = 0,
    var isHistory: Boolean = false,
    var date: Date? = null,

    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0,

    var migrated: Int = 0
): RealmObject() {

    override fun toString(): String {
        return "BPBean(macAddress='$macAddress', sbp=$sbp, dbp=$dbp, isHistory=$isHistory, " +
                "date=$date, year=$year, month=$month, week=$week, day=$day, migrated=$migrated)"
    }

}
