/*
 * Runs on the main dispatcher. It shows the empty view and hint when the activity's device list is
 * empty and hides them otherwise, then clears the refreshing flag and gives the list to the
 * adapter.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View

import com.dradanor.orunningplus.databinding.ActivityMySmartDevicesBinding

import kotlinx.coroutines.CoroutineScope

class ShowEmptyStateCoroutine(val activity: MySmartDevicesActivity): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val bind: ActivityMySmartDevicesBinding = activity.mBind
        if (activity.devices.isEmpty()) {
            bind.emptyView.visibility = View.VISIBLE
            bind.emptyHint.visibility = View.VISIBLE
        } else {
            bind.emptyView.visibility = View.GONE
            bind.emptyHint.visibility = View.GONE

        }
        activity.isRefreshing = false;
        activity.mMySmartDeviceAdapter.setNewData(activity.devices);
    }

}
