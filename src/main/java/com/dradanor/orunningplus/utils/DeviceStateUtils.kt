package com.dradanor.orunningplus.utils

import app.db.DatabaseHolder
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.manager.UserManager

/**
 * Brings the stored device list in line with the bound watch: only the row of the watch the app
 * is bound to counts as the current one.
 */
object DeviceStateUtils {
    fun refresh() {
        val bound = UserManager.loadDeviceInfo().bleAddress
        DatabaseHolder.db.writeBlocking {
            for (model in query(DeviceInfoManageModel::class).find()) {
                model.isCurrentDevice = bound.isNotEmpty() && model.bleAddress == bound
            }
        }
    }
}
