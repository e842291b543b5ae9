/*
 * Query block that calls h with theMonthDateFinally, c with "menstrualType" and "1", and g with
 * theMonthDateFirst, with a() between the steps; both dates must be non-null at invoke time, or !!
 * throws.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery
import java.util.Date

class MonthFragmentFillUpMonthClosure(
    private val theMonthDateFinally: Date?,
    private val theMonthDateFirst: Date?
) : (RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(query: RealmQuery<MenstruationHistoryBean>) {
            query.h(theMonthDateFinally!!)
            query.a()
            query.c("menstrualType", "1")
            query.a()
            query.g(theMonthDateFirst!!)
    }
}
