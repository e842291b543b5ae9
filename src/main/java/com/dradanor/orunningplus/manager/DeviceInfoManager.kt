package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.UserInfoModel

/** The stored record of the bound device and the user's profile, as the watch handlers read them. */
object DeviceInfoManager {

    /** The bound device's stored record. */
    @JvmStatic
    val deviceInfo: DeviceInfoModel
        get() = UserDataRepository.getInstance().getDeviceInfo()

    /** The manager itself, for callers that reach it as `DeviceInfoManager.instance`. */
    val instance: DeviceInfoManager
        get() = this

    /** The bound device's stored record, for callers that ask for it by function. */
    @JvmName("deviceInfoRecord")
    fun getDeviceInfo(): DeviceInfoModel = deviceInfo

    @JvmStatic
    fun getUserInfo(): UserInfoModel = UserDataRepository.getInstance().userInfo

    /** Drops the stored records of the unbound device. */
    @JvmStatic
    fun clearDeviceInfo() = UserDataRepository.resetRecords()
}
