/*
 * Calls d on the query with the fragment's historyDate, read at invoke time; the body is the same
 * as in MonthFragmentSwitchButtonClosure1x3.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

class MonthFragmentSwitchButtonThisHistoryDateClosure1x1(
    private val monthFragment: MonthFragment
) : (RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
        it.d(monthFragment.historyDate)
    }
}
