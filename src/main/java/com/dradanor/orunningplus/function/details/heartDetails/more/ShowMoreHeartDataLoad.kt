/*
 * Runs HeartDataIoBlock on the IO dispatcher, prints the activity's lists, then hands the adapter
 * refresh to the main thread.
 */
package com.dradanor.orunningplus.function.details.heartDetails.more

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class ShowMoreHeartDataLoad (
    private val activity: ShowMoreDataActivity,
    private val macAddress: String,
    private val heartData: MutableList<HeartData2>
)
{
    // Loads the data on the IO dispatcher, then updates the list on the main thread
    suspend fun load(scope:CoroutineScope){
        // withContext suspends load until the IO block finishes, so the prints and the update run
        // only afterwards.
        withContext(Dispatchers.IO) {
            HeartDataIoBlock(
                activity,
                macAddress,
                heartData,
            )
        }
        println("heartDataList : ${activity.heartDataList}")
        println("heartDatanew : ${activity.adapterData}")
        // The update touches views, so it is launched on Main in the caller's scope, and load does
        // not wait for it.
        scope.launch(Dispatchers.Main) {
            ShowMoreAdapterUpdate(activity).update()
        }
    }
}
