/*
 * Returns a write block that sets isRing to true on the DeviceInfoManageModel that b.g returns for
 * this device's bleAddress.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import io.realm.kotlin.MutableRealm

internal fun DeviceInfoManageUpdateBlock(device: com.dradanor.db.model.DeviceInfoModel): (MutableRealm) -> Unit? =
    { realm ->
        (b.g(
            realm,
            com.dradanor.db.model.DeviceInfoManageModel::class,
            "bleAddress == $0",
            *arrayOf<Any?>(device.bleAddress)
        ) as com.dradanor.db.model.DeviceInfoManageModel?)
            ?.let { realm.findLatest(it) }
            ?.let { it.isRing = true }
    }
