/*
 * As a function value, it applies a fixed call chain to a Realm query over
 * MenstruationHistoryBean, using both dates given at construction.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery
import java.util.Date

class MonthFragmentFillUpMonthThisHistoryDateClosure(private val lastDate: Date?, private val firstDate: Date?) :
    (RealmQuery<MenstruationHistoryBean?>) -> Unit {
    override fun invoke(query: RealmQuery<MenstruationHistoryBean?>) {
        // If either date is null, !! throws here.
        query.h(lastDate!!)
        query.a()
        query.c("menstrualType","0")
        query.a()
        query.g(firstDate!!)
    }
}
