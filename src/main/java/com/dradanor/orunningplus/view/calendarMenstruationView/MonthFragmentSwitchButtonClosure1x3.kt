/*
 * Query block that calls d with the fragment's historyDate, which is read each time the block is
 * invoked rather than when it is built.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

class MonthFragmentSwitchButtonClosure1x3(
    private val monthFragment: MonthFragment

) :   (RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
        it.d(monthFragment.historyDate)
    }
}
