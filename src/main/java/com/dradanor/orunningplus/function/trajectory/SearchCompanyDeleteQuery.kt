/*
 * Fills a Realm query through its c calls with the activity's endName and endDetailName, matched
 * against the two company search-history fields.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class SearchCompanyDeleteQuery(private val activity: AutomaticPlanningSearchFirstActivity) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.c("historySearchCompanyName", activity.endName)
            query.c("historySearchCompanyDetailName", activity.endDetailName)
    }
}
