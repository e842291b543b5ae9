/*
 * Coroutine body, launched on the main thread by LoadDevicesBlock, that shows
 * MySmartDevicesActivity's device list in its adapter.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View
import kotlinx.coroutines.CoroutineScope

// 在协程中刷新设备列表和空列表提示
class RefreshDeviceListTask(private val activity: MySmartDevicesActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The empty view and its hint show only for an empty list and are hidden otherwise.
        val vis = if (activity.devices.isEmpty()) View.VISIBLE else View.GONE
        activity.mBind.emptyView.visibility = vis
        activity.mBind.emptyHint.visibility = vis
        activity.mMySmartDeviceAdapter.setNewData(activity.devices)
    }

}
