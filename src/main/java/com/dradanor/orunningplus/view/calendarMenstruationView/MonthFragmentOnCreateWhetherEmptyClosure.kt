/*
 * Stateless function object that passes the menstrualType field and value "1" to c on the given
 * MenstruationHistoryBean query, returning nothing.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

object MonthFragmentOnCreateWhetherEmptyClosure :
    (RealmQuery<MenstruationHistoryBean?>) -> Unit {
    override fun invoke(queryFirst: RealmQuery<MenstruationHistoryBean?>) {
        queryFirst
            .c("menstrualType","1")
    }
}
