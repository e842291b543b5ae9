/*
 * Saves the activity's planning bean fields to TrajectoryStore; planningBean, its latLngDataBean
 * and its name must be non-null, or the !! checks throw.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.utils.ResourceUtils

 class SavePlanningBeanCoroutine(
     private val activity: AutomaticPlanningDetailedHistoryPointActivity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        with (activity.planningBean!!) {
            TrajectoryStore.savePlanningData (
                labelPoint, labelPointName, latLngDataBean!!, name!!,type,distance
            )
        }
    }
}
