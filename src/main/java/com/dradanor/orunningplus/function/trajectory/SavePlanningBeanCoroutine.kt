package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.utils.ResourceUtils

 /**
  * Persists the activity's current planning bean; the bean, its latLngDataBean and its name must
  * be non-null or this throws.
  */
 class SavePlanningBeanCoroutine(
     private val activity: AutomaticPlanningDetailedHistoryPointActivity,
) {
    suspend operator fun invoke() {
        with (activity.planningBean!!) {
            ResourceUtils.savePlanningData (
                labelPoint, labelPointName, latLngDataBean!!, name!!,type,distance
            )
        }
    }
}
