package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
import io.realm.RealmQuery

/**
 * Finds the search-history row of the place just picked (same name and same query text), so that
 * a place is stored in the history once.
 */
class HistorySearchQuery(val activity: AutomaticPlanningRoutePunctuationSearchActivity) :
    (RealmQuery<GpsAutomaticPlanningHistorySearchBean>) -> Unit {
    override fun invoke(query: RealmQuery<GpsAutomaticPlanningHistorySearchBean>) {
        query.equalTo("historySearchName", activity.queryText)
            .equalTo("historySearchNameDetailName", activity.queryText)
    }
}
