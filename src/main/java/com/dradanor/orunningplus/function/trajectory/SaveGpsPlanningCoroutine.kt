/*
 * Suspend block that forwards a planning bean's label point, coordinates, name, type and distance
 * to TrajectoryStore.saveGpsPlanning. If the bean, its latLngDataBean or its name is null, the !!
 * throws NullPointerException and nothing is saved.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.utils.ResourceUtils
import kotlinx.coroutines.CoroutineScope

class SaveGpsPlanningCoroutine(private val bean: GpsAutomaticPlanningBean?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val labelPoint = bean!!.labelPoint
        val labelPointName = bean.labelPointName
        val latLngDataBean = bean.latLngDataBean!!
        val name = bean.name!!
        val type = bean.type
        val distance = bean.distance
        bean.startLatLng
        bean.endLatLng
        TrajectoryStore.saveGpsPlanning(labelPoint,labelPointName,latLngDataBean,name,
            type,distance)
    }
}
