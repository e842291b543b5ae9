/*
 * Runs inside a Realm write transaction to drop a device: it removes the model from the activity's
 * in-memory list, then deletes every stored row whose bleAddress equals the model's.
 */
package com.dradanor.orunningplus.function.connect

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.utils.LogConfig

import io.realm.kotlin.MutableRealm

class DeleteDeviceLambda(val model: DeviceInfoManageModel?, val activity: MySmartDevicesActivity) :
    (MutableRealm) -> Unit {
    override fun invoke(p1: MutableRealm) {
        LogConfig.log("点击删除worldClockBean" + model +" ")

        (activity.devices as MutableCollection<DeviceInfoManageModel?>).remove(model)

        p1.delete(
            p1.query(
                DeviceInfoManageModel::class,
                "bleAddress == \$0",
                model?.bleAddress
            ).find()
        )
    }

}
