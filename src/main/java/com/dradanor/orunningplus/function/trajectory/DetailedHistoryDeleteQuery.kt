/*
 * Fills a Realm query through its b, d and c calls with the opened planning bean's type, date,
 * name and distance; planningBean must be set, or the !! checks throw.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class DetailedHistoryDeleteQuery(private val activity: AutomaticPlanningDetailedHistoryPointActivity) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.b("type",activity.planningBean!!.type)
        query.d(activity.planningBean?.date)
        query.c("name",activity.planningBean!!.name)
        query.b("distance",activity.planningBean!!.distance)
    }
}
