/*
 * Runs on the main dispatcher to clear the activity's refreshing flag and hand the current device
 * list to the adapter.
 */
package com.dradanor.orunningplus.function.connect

import kotlinx.coroutines.CoroutineScope

class RefreshDeviceListCoroutine(val activity: MySmartDevicesActivity): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        activity.isRefreshing = false;
        activity.mMySmartDeviceAdapter.setNewData(activity.devices);
    }

}
