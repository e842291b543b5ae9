/*
 * A plain object that Realm does not store, holding the same two readings, date and year, month,
 * week and day fields as BPBean but not its address, history or migrated fields.
 */
package com.dradanor.orunningplus.bean

import java.util.Date

class BPWeekBean(
    var sbp: Int = 0,
    var dbp: Int = 0,
    var date: Date? = null,

    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0
) {

    override fun toString(): String {
        return "BPWeekBean(sbp=$sbp, dbp=$dbp, date=$date, " +
                "year=$year, month=$month, week=$week, day=$day)"
    }

}
