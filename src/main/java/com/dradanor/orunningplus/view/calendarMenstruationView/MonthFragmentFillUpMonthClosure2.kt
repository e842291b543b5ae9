/*
 * Runs the same chain as MonthFragmentFillUpMonthClosure on its own captured pair: h gets
 * theMonthDateFinally2, c gets "menstrualType" and "1", and g gets theMonthDateFirst2; if either
 * date is null, !! throws.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery
import java.util.Date

class MonthFragmentFillUpMonthClosure2(
    private val theMonthDateFinally2: Date?,
    private val theMonthDateFirst2: Date?
) : (RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(query: RealmQuery<MenstruationHistoryBean>) {
            query.h(theMonthDateFinally2!!)
            query.a()
            query.c("menstrualType", "1")
            query.a()
            query.g(theMonthDateFirst2!!)
    }
}
