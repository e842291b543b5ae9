/*
 * Query block that calls d with the fragment's historyDate, then a(), then c with "menstrualType"
 * and "1"; historyDate is read anew on each invocation.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

class MonthFragmentSwitchButtonSelectedFirstClosure1x1(
    private val monthFragment: MonthFragment
) : (RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
        it.d(monthFragment.historyDate)
        it.a()
        it.c("menstrualType", "1")

    }
}
