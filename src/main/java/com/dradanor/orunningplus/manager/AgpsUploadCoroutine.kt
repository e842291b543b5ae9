/*
 * Wraps one AgpsData value so that a coroutine can later pass it to AgpsDataManager.sendAgpsData.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.AgpsData

class AgpsUploadCoroutine(private val agpsData: AgpsData) {

    suspend fun upload(){
        AgpsDataManager.sendAgpsData(
            agpsData
        )
    }


}
