/*
 * Suspending block that ignores its scope and passes the captured AgpsData to
 * AgpsDataManager.sendAgpsData.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.AgpsData
import kotlinx.coroutines.CoroutineScope

class AgpsUploadCoroutine2(private val agpsData: AgpsData) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AgpsDataManager.sendAgpsData(agpsData)
    }
}
