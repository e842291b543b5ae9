package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject
import java.util.Date

open class PressureBean(
    var id: Int =0,
    var macAddress: String? = "",
    var pressureValue: Int = 0,
    var date: Date? = null,
    var migrated: Int = 0,
) : RealmObject() {
    // Next id: one past the highest stored id, or 1 when none are stored
    fun IncrementaID(): Int {
        // Reads every stored record to find the largest id.
        val currentIdNum = PressureBean().queryAll()
        // With records holding ids 1, 2 and 7 in that order, this returns 8.
        return if (currentIdNum.isEmpty()) 1 else currentIdNum.maxOf { it.id } +1
    }

    /**
     * Leaves out the migrated field.
     */
    override fun toString(): String {
        return "PressureBean(id=$id, macAddress='$macAddress', pressureValue=$pressureValue, date=$date)"
    }
}
