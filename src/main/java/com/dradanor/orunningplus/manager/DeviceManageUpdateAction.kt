/*
 * Within a Realm write, sets isRing on a DeviceInfoManageModel that is selected by the given
 * device's bleAddress.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class DeviceManageUpdateAction(
    private val device: DeviceInfoModel,
) {
    /**
     * b.g receives the query "bleAddress == $0" with $0 bound to device.bleAddress. Its result is
     * cast to a nullable DeviceInfoManageModel. If that result or the value from u is null, isRing
     * stays unchanged.
     */
    operator fun invoke(scope: MutableRealm) =
        (androidx.health.connect.client.records.b.g(
            scope as MutableRealmImpl,
            DeviceInfoManageModel::class,
            "bleAddress == $0",
            *arrayOf<Any?>(device.bleAddress)
        ) as DeviceInfoManageModel?)?.let {
            scope.u(it)?.let { toManage ->
                toManage.isRing = true
            }
        }
}
