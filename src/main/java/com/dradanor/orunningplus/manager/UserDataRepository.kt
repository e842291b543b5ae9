package com.dradanor.orunningplus.manager

import app.db.DatabaseHolder
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2

class UserDataRepository {

    val scope: CoroutineScope = CoroutineScope(kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.SupervisorJob())

    /**
     * Synchronized so that two callers finding no row cannot both insert a default device record.
     */
    @Synchronized
    fun getDeviceInfo(): DeviceInfoModel {
        var deviceInfo = DatabaseHolder.db.query(DeviceInfoModel::class, "TRUEPREDICATE").find().firstOrNull()
        if (deviceInfo == null) {
            // The upsert block's result is cast straight to DeviceInfoModel, so it has to return
            // that type.
            deviceInfo = DatabaseHolder.db.writeBlocking(RealmWriteBlocks.deviceInfoUpsert) as DeviceInfoModel
        }
        return deviceInfo
    }


    /** The bound device record; the same as getDeviceInfo(). */
    fun load(): DeviceInfoModel = getDeviceInfo()

    /** The stored user profile, created with defaults when none exists yet. */
    val userInfo: UserInfoModel
        get() = Companion.userInfo!!

    /** The bound watch's address, empty when none is bound. */
    fun getMac(): String = getDeviceInfo().bleAddress

    /** The bound watch's family ("DEVICE_OPLAYER", "DEVICE_CRP", ...), empty when none is bound. */
    val currentAccount: String
        get() = getDeviceInfo().deviceType

    /**
     * Hands the stored profile to the watch controller. Without forceSync this only happens while a
     * watch is connected.
     */
    private suspend fun saveUserInfoTask(forceSync: Boolean) {
        Logger2.log("saveUserInfoTask forceSync=$forceSync")
        if (!forceSync && !UserManager.getInstance().isConnected()) return
        DatabaseHolder.db.write { RealmWriteBlocks.userInfoSave(this) }
    }

    /**保存用户信息*/
    fun saveUserInfoAsync(userinfo: UserInfoModel, forceSync: Boolean) {
        // Only a failure to launch is caught here; errors inside saveUserInfoTask surface in the
        // coroutine.
        runCatching {
            scope.launch {
                saveUserInfoTask(forceSync)
            }
        }
    }

    fun getMenstruation(): MenstruationModel {
        // The newest row is used (lastOrNull), unlike getDeviceInfo, which takes the first.
        var menstruation = DatabaseHolder.db.query(MenstruationModel::class, "TRUEPREDICATE").find().lastOrNull()
        if (menstruation == null) {
            menstruation = DatabaseHolder.db.writeBlocking(RealmWriteBlocks.menstruationUpsert) as MenstruationModel
        }
        return menstruation
    }

    fun saveMenstruation(menstruationBean: MenstruationModel) {
        Logger2.log("保存用户月经信息   $menstruationBean")
        // The stored record from getMenstruation is the one saved, not the menstruationBean
        // argument.
        UserManager.getInstance().currentManager?.saveMenstruation(getMenstruation())
    }

    /** The user's weight as stored in the profile (in the unit CURR_UNIT names). */
    fun getWeight(): Float = userInfo.weight

    companion object {

        /**
         * The single shared repository, created once even under concurrent first access.
         */
        @JvmField
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserDataRepository()
        }

        @JvmStatic
        fun getInstance(): UserDataRepository = lazyInstance.value

        val instance: UserDataRepository
            @JvmName("instanceValue") get() = lazyInstance.value
        val userInfo: UserInfoModel?
            get() {
                // Unlike getDeviceInfo, this getter is not synchronized, so concurrent first reads
                // may each run the upsert.
                var userInfo: UserInfoModel? = DatabaseHolder.db.query(UserInfoModel::class, "TRUEPREDICATE").find().lastOrNull()
                if (userInfo == null) {
                    userInfo = DatabaseHolder.db.writeBlocking(RealmWriteBlocks.userInfoUpsert) as UserInfoModel?
                }
                return userInfo
            }

        @JvmStatic
        fun resetRecords() {
            DatabaseHolder.db.writeBlocking(RealmWriteBlocks.clearDeviceInfos)
        }
    }
}
