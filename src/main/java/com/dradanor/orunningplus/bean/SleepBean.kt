package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * Sleep of a device in the older database: the night's totals (subsection false) or one segment of
 * subTime minutes in sleepMode.
 */
open class SleepBean(
    var macAddress: String = "",
    var date: Date? = null,
    var week: Int = 0,
    var sleepMode: Int = 0,
    var deep: Int = 0,
    var light: Int = 0,
    var sober: Int = 0,
    var subTime: Int = 0,
    var subsection: Boolean = false,
    var migrated: Int = 0,
) : RealmObject() {

    override fun toString(): String {
        return "SleepBean(macAddress='$macAddress', date=$date, week=$week, sleepMode=$sleepMode, deep=$deep, light=$light, sober=$sober, subTime=$subTime, subsection=$subsection, migrated=$migrated)"
    }
}
