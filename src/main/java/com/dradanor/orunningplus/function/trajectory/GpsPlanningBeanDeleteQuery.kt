/*
 * Fills a Realm query through its b and c calls with the given bean's type and distance, and with
 * the activity's planning bean name, which may be null here.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

class GpsPlanningBeanDeleteQuery(private val gpsAutomaticPlanningBeans: GpsAutomaticPlanningBean,private val activity: AutomaticPlanningDetailedHistoryPointActivity) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.b("type", gpsAutomaticPlanningBeans.type)
        query.c("name", activity.planningBean?.name)
        query.b("distance", gpsAutomaticPlanningBeans.distance)
    }
}
