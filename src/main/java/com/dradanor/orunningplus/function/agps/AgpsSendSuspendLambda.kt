/*
 * Holds one AgpsData so a coroutine can invoke it and pass it to AgpsDataManager.sendData.
 */
package com.dradanor.orunningplus.function.agps

import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.manager.AgpsDataManager

class AgpsSendSuspendLambda(private val agpsData: AgpsData) {

    suspend operator fun invoke() {
        AgpsDataManager.sendData(agpsData)
    }
}
