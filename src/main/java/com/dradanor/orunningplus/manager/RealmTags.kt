package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel

/** The stored records the OPLAYER controller saves after a connect. */
object RealmTags {
    /** The bound watch's stored info. */
    @JvmStatic
    fun currentDeviceInfo(): DeviceInfoModel = UserDataRepository.getInstance().getDeviceInfo()
}
