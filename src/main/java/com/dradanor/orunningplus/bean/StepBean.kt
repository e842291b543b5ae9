/*
 * Holds one Realm-stored step sample for a device, keyed by MAC address: step count, distance and
 * calorie, with its date also split into week, year, month, day and hour fields.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * The class is open and every field has a default, so Realm can build it without arguments.
 */
open class StepBean(
    var macAddress: String = "",
    var step: Int = 0,
    var distance: Float = 0f,
    var calorie: Float = 0f,
    var isHistory: Boolean = false,        //是否是历史记录上传的
    var date: Date = Date(),                //当前项的数据日期
    var week: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var migrated: Int = 0
) : RealmObject() {
    override fun toString(): String {
        return "StepBean(macAddress='$macAddress', step=$step, distance=$distance, calorie=$calorie, isHistory=$isHistory, date=$date, week=$week, year=$year, month=$month, day=$day, hour=$hour, migrated=$migrated)"
    }
}
