/*
 * Fills a Realm query with the activity's endName, matched against the family-name search-history
 * field.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class SearchFamilyNameDeleteQuery(private val activity: AutomaticPlanningSearchFirstActivity) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.c("historySearchFamilyName",activity.endName)
    }
}
