/*
 * Query block for MonthFragment: it calls h with the date in historyDate3, c with "menstrualType"
 * and "1", and g with the fragment's historyDate, with a() between the steps.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

class MonthFragmentDayOnClickClosure2(
    private val historyDate3: AtomicReference<Date?>,
    private val monthFragment: MonthFragment

) : (RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(queryFirst: RealmQuery<MenstruationHistoryBean>) {
        // historyDate3 is read at invoke time and must hold a date then, or the !! throws.
        queryFirst.h(historyDate3.get()!!)
        queryFirst.a()
        queryFirst.c("menstrualType", "1")
        queryFirst.a()
        queryFirst.g(monthFragment.historyDate)
    }
}
