/*
 * Runs inside a Realm write block and looks up the management record whose bleAddress matches the
 * current device, returning its smartIcon to the caller through the shared ObjectRef.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class LoadDeviceSmartIcon(
    private val currDevice: DeviceInfoModel,
    private val smartIcon: Ref.ObjectRef<String>,
) :
    (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // If several records share the address, only the first match is used.
        val manageModel = realm.query(DeviceInfoManageModel::class, "bleAddress == $0", currDevice.bleAddress).find()
            .firstOrNull()
        // No stored icon for this device falls back to an empty string
        smartIcon.element = manageModel?.smartIcon ?: ""
    }
}
