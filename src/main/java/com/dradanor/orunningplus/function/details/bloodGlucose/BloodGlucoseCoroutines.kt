package com.dradanor.orunningplus.function.details.bloodGlucose

import com.dradanor.orunningplus.manager.DataManager
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads the blood glucose records of the date into the screen's records. */
internal class LoadBloodGlucoseCoroutine(
    private val activity: BloodGlucoseDetailsActivity,
    private val date: Date,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.records = DataManager.queryBloodGlucose(date).toMutableList()
    }
}

/** Reloads and redraws the blood glucose screen for the date picked in its date bar. */
class DateChangedBlock(
    private val activity: BloodGlucoseDetailsActivity,
    private val date: Date,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RefreshBloodGlucoseCoroutine(activity, date)()
    }
}
