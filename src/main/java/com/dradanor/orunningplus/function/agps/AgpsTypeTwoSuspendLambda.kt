package com.dradanor.orunningplus.function.agps

import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.manager.AgpsDataManager

/**
 * Wraps one AgpsData so that agps_type 2 can send it as a suspend call: the ephemeris is fetched
 * with the device id (AgpsManager.sendAgps), where type 3 goes through AgpsSuspendLambda.
 */
class AgpsTypeTwoSuspendLambda(private val agpsData: AgpsData) {

    suspend operator fun invoke() {
        AgpsDataManager.sendData(agpsData)
    }
}
