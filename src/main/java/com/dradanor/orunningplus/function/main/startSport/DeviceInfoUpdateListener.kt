package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.db.model.DeviceInfoModel

/** The sport screen follows the bound watch: its family decides which controls and data paths apply. */
class DeviceInfoUpdateListener(private val activity: GpsSportActivity) : (DeviceInfoModel) -> Unit {
    override fun invoke(info: DeviceInfoModel) {
        activity.targetDevice = info.deviceType
    }
}
