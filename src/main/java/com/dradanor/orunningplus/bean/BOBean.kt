/*
 * Realm-persisted reading for one device address; the date is kept both as a Date and as separate
 * calendar fields, and defaults on every property give Realm the no-argument constructor it needs.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * 血氧bean对象
 */
open class BOBean(
    var macAddress: String = "",
    var bloodOxygen:  Int = 0,
    var isHistory: Boolean = false,
    var date: Date? = null,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var second: Int = 0,
    var migrated: Int = 0,
) : RealmObject() {



    /**
     * Prints every property, including the split date fields, so a reading can be checked in logs.
     */
    override fun toString(): String {
        return "BOBean(macAddress='$macAddress', bloodOxygen=$bloodOxygen, isHistory=$isHistory, date=$date, year=$year, month=$month, week=$week, day=$day, hour=$hour, minute=$minute, second=$second, migrated=$migrated)"
    }
}
