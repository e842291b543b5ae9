/*
 * A single stateless query block that passes "menstrualType" with the value "1" to c, the same
 * call the two SelectedFirst2 objects make.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

object MonthFragmentSwitchButtonWhetherEmptyClosure1x1 :
(RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(queryFirst: RealmQuery<MenstruationHistoryBean>) {
        queryFirst.c("menstrualType", "1")

    }
}
