/*
 * Passes the captured bean's date, name, type, siteName and distance into a Realm query through
 * its d, c and b calls, so the query is built from all five fields of that
 * GpsAutomaticPlanningBean.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

class DeleteTrajectoryQueryLambda(private val item: GpsAutomaticPlanningBean) : Function1<RealmQuery<GpsAutomaticPlanningBean?>, Unit> {
    override fun invoke(realmQuery: RealmQuery<GpsAutomaticPlanningBean?>) {
        realmQuery.d(item.date)
        realmQuery.c("name", item.name)
        realmQuery.b("type", item.type)
        realmQuery.c("siteName", item.siteName)
        realmQuery.b("distance", item.distance)
    }
}
