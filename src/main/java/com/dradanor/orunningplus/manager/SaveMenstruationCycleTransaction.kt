/*
 * Realm write block that builds a MenstruationModel from a watch PhysiologicalCycleBean and adds
 * it. The advance-day value goes to shared preferences instead, a write separate from the Realm
 * transaction.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.zaldevel.ble.bean.PhysiologicalCycleBean
import java.util.Calendar

class SaveMenstruationCycleTransaction(private val bean: PhysiologicalCycleBean) : (io.realm.kotlin.MutableRealm) -> Unit {
    override fun invoke(txn: io.realm.kotlin.MutableRealm) {
        val model = MenstruationModel().apply {
            isOpen = bean.physiologicalCycleSwitch
            // Calendar months count from 0, hence month - 1, e.g. month 3 becomes Calendar.MARCH.
            // Only the date is set, so the time of day stays the current one, and /1000 turns
            // milliseconds into epoch seconds.
            lastTimeMenstruation = bean.physiologicalStartDate.let { date ->
                Calendar.getInstance()
                    .apply {
                        set(date.year, date.month - 1, date.day)
                    }.time.time / 1000
            }
            val advanceDay = bean.advanceDay
            SharedPrefUtils.putValue(advanceDay, "REMINDTIMEDAY")
            period = bean.physiologicalCycleDay
            periodMenstruation = bean.totalCycleDay
        }

        txn.copyToRealm(model)
    }
}
