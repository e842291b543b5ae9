/*
 * Realm write block that replaces the type 3 RemindModel for one bleMac with a new open row
 * holding the start and end hour and minute.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel

class SaveRemindTimeRangeTransaction(
    private val address: String,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
) : (io.realm.kotlin.MutableRealm) -> Unit {
    override fun invoke(txn: io.realm.kotlin.MutableRealm) {
        val realm = txn as io.realm.kotlin.internal.MutableRealmImpl
        realm.q(realm.w(RemindModel::class, "bleMac == $0 AND type == $1", address, 3).a())
        val dndRemindModel = RemindModel()
        dndRemindModel.bleMac = address
        dndRemindModel.remind = true
        dndRemindModel.type = 3
        dndRemindModel.open = true
        // Hours and minutes are stored exactly as given, with no range check here, so a value like
        // 25 is saved unchanged.
        dndRemindModel.startHour = startHour
        dndRemindModel.startMinute = startMinute
        dndRemindModel.endHour = endHour
        dndRemindModel.endMinute = endMinute
        txn.copyToRealm(dndRemindModel)
    }
}
