/*
 * Builds a type 0 reminder from the constructor values and returns it without writing it; before
 * building, it passes the write scope the matching type 0 rows through its w, a and q calls.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

class RemindModelFactory(private val bleAddress: String, private val isOpen: Boolean, private val startHour: Int, private val startMinute: Int, private val endHour: Int, private val endMinute: Int, private val interval: Int) : (MutableRealm) -> RemindModel {

    /**
     * Fixed seven-character repeat string stored on every model this factory builds.
     */
    private val repeat = "1111111"
    /**
     * Threshold is fixed at 100; no constructor argument changes it.
     */
    private val threshold = 100

    override fun invoke(writeScope: MutableRealm): RemindModel {
        // removes the stored type 0 reminder of the device address given by the static lookup
        writeScope.q(writeScope.w(
            RemindModel::class,
            "bleMac == \$0 AND type == \$1",
            androidx.health.connect.client.records.b.h(),
            0
        ).a())
        val remindModel = RemindModel()
        remindModel.bleMac = bleAddress
        remindModel.isRemind = true
        remindModel.type = 0
        remindModel.open = isOpen
        remindModel.startHour = startHour
        remindModel.startMinute = startMinute
        remindModel.endHour = endHour
        remindModel.endMinute = endMinute
        remindModel.repeat = repeat
        remindModel.interval = interval
        remindModel.threshold = threshold
        // Returning the model instead of writing it leaves storing it to the caller.
        return remindModel
    }


}
