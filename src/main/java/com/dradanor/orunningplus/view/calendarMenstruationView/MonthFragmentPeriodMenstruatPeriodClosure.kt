/*
 * Singleton function that calls c on the supplied MenstruationHistoryBean query with menstrualType
 * and "1", dropping whatever that call returns.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

object MonthFragmentPeriodMenstruatPeriodClosure : (RealmQuery<MenstruationHistoryBean?>) -> Unit {
    override fun invoke(querySorted: RealmQuery<MenstruationHistoryBean?>) {
        querySorted
            .c("menstrualType","1")
    }
}
