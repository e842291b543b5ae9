/*
 * Adds the activity's queryText to a Realm history-search query through c, paired with the
 * historySearchNameDetailName field. The text is read when the query is built.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
import io.realm.RealmQuery

class HistorySearchQueryLambda(private val activity: AutomaticPlanningRoutePunctuationSearchActivity) : Function1<RealmQuery<GpsAutomaticPlanningHistorySearchBean?>, Unit> {
    override fun invoke(realmQuery: RealmQuery<GpsAutomaticPlanningHistorySearchBean?>) {
        realmQuery.c("historySearchNameDetailName", activity.queryText)
    }

}
