/*
 * Refreshes MySmartDevicesActivity's device list from Realm in the same way as DeviceListLoader.
 * It keeps only DeviceInfoManageModel rows whose bleAddress differs from the bound argument. It
 * updates just the empty-state views and leaves the adapter and any dialog untouched.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class DeviceListUpdater(private val activity: MySmartDevicesActivity) : (MutableRealm) -> Unit {
    override fun invoke(mutableRealm: MutableRealm) {
        // copyFromRealm returns detached copies, so the sorted list stays usable once the Realm
        // block ends.
        activity.devices =  mutableRealm.copyFromRealm(mutableRealm.query<DeviceInfoManageModel>("bleAddress != $0","").find()).toMutableList()
        //对设备列表进行排序
        val unWearingModel = mutableRealm.query<DeviceInfoModel>()
            .find()
            .firstOrNull()

        activity.devices = MySmartDevicesActivity.sortDevices(activity,activity.devices, unWearingModel)
        StringBuilder()
            .also { builder ->
                builder.append("输出mDevice==￥")
                UiHelpers.logList(builder.toString(), activity.devices)
            }

        //没有设备时展示页展示
        if (activity.devices.isEmpty()){
            activity.mBind.emptyView.visibility = View.VISIBLE
            activity.mBind.emptyHint.visibility = View.VISIBLE
        }else{
            activity.mBind.emptyView.visibility = View.GONE
            activity.mBind.emptyHint.visibility = View.GONE
        }

    }
}
