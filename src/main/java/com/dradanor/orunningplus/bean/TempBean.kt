/*
 * Holds one Realm-stored temperature reading for a device by MAC address, with a nullable date and
 * its parts down to the second.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

open class TempBean(
    var macAddress: String = "",
    var temp: Float = 0f,
    var isHistory: Boolean = false, //是否是历史数据
    var date: Date? = null,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var second: Int = 0,
    var migrated: Int = 0
) :
    RealmObject() {
    /**
     * The string leaves out hour, minute, second and migrated.
     */
    override fun toString(): String {
        return "TempBean(macAddress='$macAddress', temp=$temp, isHistory=$isHistory, date=$date, year=$year, month=$month, week=$week, day=$day)"
    }
}
