/*
 * Builds a coroutine block that writes the given sport through StravaUtil.createXMLByDOM;
 * runCatching swallows any exception it throws.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.strava.StravaUtil
import kotlinx.coroutines.CoroutineScope

fun stravaExport(sportModel: SportModel): suspend CoroutineScope.() -> Unit = {
    runCatching {
        StravaUtil.createXMLByDOM(sportModel)
    }
}
