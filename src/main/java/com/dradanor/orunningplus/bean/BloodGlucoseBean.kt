/*
 * Stores one blood glucose reading as a Realm record for a device MAC address, with its time kept
 * both as a Date and as separate calendar fields.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

open class BloodGlucoseBean(
    var macAddress: String? = "",
    var bloodGlucose: Float = 0F,
    var date: Date? = null,
    var isHistory: Boolean = false,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,

    var migrated: Int = 0
) : RealmObject() {
    /**
     * Leaves out the migrated field.
     */
    override fun toString(): String {
        return "BloodGlucoseBean(macAddress=$macAddress, bloodGlucose=$bloodGlucose, date=$date, isHistory=$isHistory, year=$year, month=$month, week=$week, day=$day, hour=$hour, minute=$minute)"
    }

}
