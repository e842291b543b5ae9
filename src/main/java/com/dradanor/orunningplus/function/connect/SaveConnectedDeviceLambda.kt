/*
 * Within a Realm write transaction, marks the given model's device as the only current one and
 * schedules a connection to it. It then reloads and sorts the activity's device list and refreshes
 * the list on the main thread.
 */
package com.dradanor.orunningplus.function.connect

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.lifecycleScope

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.LogConfig

import io.realm.kotlin.MutableRealm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveConnectedDeviceLambda(val model: DeviceInfoManageModel, val activity: MySmartDevicesActivity): (MutableRealm) -> Unit {
    override fun invoke(p1: MutableRealm) {

        // Every row flagged as current is unset first: with rows A (current) and B, and model B, A
        // ends false and B ends true.
        for (deviceInfoManageModel in p1.query(DeviceInfoManageModel::class, "isCurrentDevice == \$0", true).find().toMutableList()) {

            val findLatest = p1.findLatest(deviceInfoManageModel)
            findLatest?.isCurrentDevice = false
        }
        val device=model.bleAddress
        val query2 = p1.query(DeviceInfoManageModel::class, "bleAddress == \$0", device).find().firstOrNull()
        if (query2 != null) {
            val findLatest = p1.findLatest(query2)
            findLatest?.isCurrentDevice = true
        }
        val handler = Handler(Looper.getMainLooper())
        // The UserManager connect (type 0) is posted to the main looper and runs 3000 ms later.
        handler.postDelayed(DeviceConnectTask(device,0),3000)
        // copyFromRealm yields unmanaged objects that stay usable after the transaction ends.
        activity.devices = ArrayList(p1.copyFromRealm(p1.query(DeviceInfoManageModel::class, "TRUEPREDICATE").find()))
        val currentWatch = p1.query(DeviceInfoModel::class, "TRUEPREDICATE").find().firstOrNull()
        // The sort uses the first stored DeviceInfoModel, which is null when none exists.
        activity.devices = activity.sortDevices(activity.devices, currentWatch);
        activity.lifecycleScope.launch(Dispatchers.Main, block = RefreshDeviceListCoroutine(activity));
        LogConfig.log("mDevicemDevice=￥"+model +"  mDevice="+activity.devices)

    }

}
