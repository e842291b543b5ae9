/*
 * Realm block that finds the management row with the current device's bleAddress and stores its
 * smartIcon in the shared Ref for the caller to read afterwards.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref

class DeviceSmartIconQuery(
    private val currDevice: DeviceInfoModel, private val smartIcon: Ref.ObjectRef<String>,
) :
    (io.realm.kotlin.MutableRealm) -> Unit {
    override fun invoke(mutableRealm: io.realm.kotlin.MutableRealm) {
        val rs = mutableRealm.query<DeviceInfoManageModel>(
            "bleAddress == $0",
            currDevice.bleAddress
        )
            .find()

        // No match or a null smartIcon leaves an empty string.
        smartIcon.element = rs.firstOrNull()?.smartIcon ?: ""
    }
}
