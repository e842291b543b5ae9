/*
 * Returns a write block that copies the battery level held in an IntRef onto the stored device.
 */
package com.dradanor.orunningplus.manager

import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

internal fun DeviceBatteryUpdateBlock(
    currDevice: com.dradanor.db.model.DeviceInfoModel,
    battery: Ref.IntRef
):
        (MutableRealm) -> Unit? =
    {
        it.findLatest(currDevice)?.let { device ->
            device.battery = battery.element
        }
    }
