package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.vicpin.krealmextensions.p
import io.realm.RealmList
import java.util.Date

/** Stores a planned route (track points, label points and their names) as a new history record. */
object TrajectoryStore {
    fun saveGpsPlanning(
        labelPoint: RealmList<Double>?,
        labelPointName: RealmList<String>?,
        latLngDataBean: RealmList<Double>,
        name: String,
        type: Int,
        distance: Int
    ): GpsAutomaticPlanningBean {
        val bean = GpsAutomaticPlanningBean(
            date = Date(),
            name = name,
            type = type,
            distance = distance,
            latLngDataBean = latLngDataBean,
            labelPoint = labelPoint,
            labelPointName = labelPointName
        )
        bean.p()
        return bean
    }

    fun savePlanningData(
        labelPoint: RealmList<Double>?,
        labelPointName: RealmList<String>?,
        latLngDataBean: RealmList<Double>,
        name: String,
        type: Int,
        distance: Int
    ): GpsAutomaticPlanningBean = saveGpsPlanning(labelPoint, labelPointName, latLngDataBean, name, type, distance)
}
