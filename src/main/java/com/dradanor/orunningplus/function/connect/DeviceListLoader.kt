/*
 * Reloads MySmartDevicesActivity's device list from Realm when invoked with a MutableRealm. It
 * copies every DeviceInfoManageModel row out as plain objects and orders them with sortDevices,
 * using the first DeviceInfoModel row. It then logs the result, updates the empty-state views and
 * the adapter on the main thread, and closes any showing progress dialog.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceListLoader(private val activity: MySmartDevicesActivity) : (MutableRealm) -> Unit {
    override fun invoke(mutableRealm: MutableRealm) {
        // copyFromRealm detaches the rows, so activity.devices stays usable after this block
        // returns.
        activity.devices  =  mutableRealm.copyFromRealm(mutableRealm.query<DeviceInfoManageModel>().find()).toMutableList()
        //对设备列表进行排序
        val unWearingModel = mutableRealm.query<DeviceInfoModel>()
            .find()
            .firstOrNull()

        // unWearingModel is null when no DeviceInfoModel row exists, and sortDevices receives it
        // as is.
        activity.devices = MySmartDevicesActivity.sortDevices(activity,activity.devices, unWearingModel)
        StringBuilder()
            .also { builder ->
                builder.append("输出mDevice==￥")
                UiHelpers.logList(builder.toString(), activity.devices)
            }

        // View work is posted to the main thread through the activity's lifecycle scope, while the
        // dialog below is handled on the calling thread.
        activity.lifecycleScope.launch(Dispatchers.Main) {

            //没有设备时展示页展示
            if (activity.devices.isEmpty()){
                activity.mBind.emptyView.visibility = View.VISIBLE
                activity.mBind.emptyHint.visibility = View.VISIBLE
            }else{
                activity.mBind.emptyView.visibility = View.GONE
                activity.mBind.emptyHint.visibility = View.GONE
            }

            //刷新适配器
            activity.mMySmartDeviceAdapter.run { setNewData(activity.devices) }
        }

        activity.apply {
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
                // Removing dismissRunnable from the handler stops any pending run of it once the
                // dialog is closed here.
                handler.removeCallbacks(dismissRunnable)
            }
        }
    }
}
