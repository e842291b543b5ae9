/*
 * Has the same body as MonthFragmentSwitchButtonSelectedFirst2Closure1x1: a single stateless
 * object that passes "menstrualType" and "1" to c on any query it gets.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

object MonthFragmentSwitchButtonSelectedFirst2Closure1x2 :(RealmQuery<MenstruationHistoryBean>) -> Unit{
    override fun invoke(querySorted: RealmQuery<MenstruationHistoryBean>) {
        querySorted.c("menstrualType", "1")
    }
}
