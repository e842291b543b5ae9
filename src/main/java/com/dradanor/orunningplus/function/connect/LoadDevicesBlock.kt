/*
 * Realm block that loads all stored devices and sorts them against the first DeviceInfoModel
 * found, or null when there is none. It keeps the list on MySmartDevicesActivity, then starts
 * RefreshDeviceListTask on the main thread to show it.
 */
package com.dradanor.orunningplus.function.connect

import androidx.lifecycle.lifecycleScope
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.logInfo
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 描述：加载多个设备
 */
class LoadDevicesBlock(private val activity: MySmartDevicesActivity) : (MutableRealm) -> Job {

    override fun invoke(realm: MutableRealm): Job {
        // copyFromRealm detaches the objects so the list stays usable after the Realm block has
        // ended.
        activity.devices = realm.copyFromRealm(realm.query<DeviceInfoManageModel>().find()).toMutableList()

        activity.devices = MySmartDevicesActivity.sortDevices(
            activity,
            activity.devices,
            realm.query<DeviceInfoModel>().find().firstOrNull()
        )
        logInfo { "输出mDevice==￥${activity.devices}" }

        // The launch is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed before it runs.
        return activity.lifecycleScope.launch(
            context = Dispatchers.Main,
            block = RefreshDeviceListTask(activity)
        )
    }

}
