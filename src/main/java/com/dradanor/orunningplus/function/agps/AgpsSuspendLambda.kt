/*
 * Holds one AgpsData so a coroutine can invoke it and pass it to AgpsDataManager.syncData.
 */
package com.dradanor.orunningplus.function.agps

import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.manager.AgpsDataManager

class AgpsSuspendLambda(private val agpsData: AgpsData) {

    suspend operator fun invoke() {
        AgpsDataManager.syncData(agpsData)
    }
}
