package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.n
import io.realm.RealmObject

open class BreastHistoryTimeBean(
    var id: Long = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0
) : RealmObject() {
    /**
     * The next id is the highest stored row id plus one.
     */
    fun incrementaID():Long{

        val results = BreastHistoryTimeBean().n()
        // increment index
        return if (results.isEmpty()) {
            // With no stored rows the ids start at 1, leaving 0 as the constructor default.
            1L
        } else {
            (results.maxOf { it.id } + 1)
        }
    }

    override fun toString(): String {
        return "BreastHistoryTimeBean(year=$year, month=$month, day=$day)"
    }
}
