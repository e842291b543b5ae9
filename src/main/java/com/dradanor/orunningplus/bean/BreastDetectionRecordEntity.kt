package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.n
import io.realm.RealmObject

open class BreastDetectionRecordEntity(
    var id: Long = 0,
    var isOpen: Boolean = false,
    var monthlyReminder: Int = 1,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0
) : RealmObject() {
    /**
     * The next id is the highest stored row id plus one; an empty table yields 1.
     */
    fun incrementaID():Long{

        val results = BreastDetectionRecordEntity().n()
        // increment index
        return if (results.isEmpty()) {
            1L
        } else {
            (results.maxOf { it.id } + 1)
        }
    }


    override fun toString(): String {
        // Prints every field, including id and the reminder settings, for logging.
        return "BreastDetectionRecordEntity(id=$id, isOpen=$isOpen, monthlyReminder=$monthlyReminder, year=$year, month=$month, day=$day, hour=$hour, minute=$minute)"
    }
}
