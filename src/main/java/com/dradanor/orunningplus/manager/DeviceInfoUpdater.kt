package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

/**
 * 更新设备版本信息到 Realm 数据库。
 *
 * 将 platformCode、braceletType 和 version 写入该设备的最新记录。
 *
 * @param device 设备实体
 * @param platformCode 平台代码
 * @param braceletType 手环类型代码
 * @param version 固件版本号
 */
class DeviceInfoUpdater(
    private val device: DeviceInfoModel,
    private val platformCode: Int,
    private val braceletType: Int,
    private val version: String
) : (MutableRealm) -> Unit? {
    override fun invoke(mutableRealm: MutableRealm): Unit? {
        // Returns null and changes nothing when the device object has no latest version in this
        // realm, for example after deletion.
        return mutableRealm.findLatest(device)?.let {
            // The integer codes are stored as decimal text, e.g. 12 becomes "12".
            it.platformCode = platformCode.toString()
            it.braceletType = braceletType.toString()
            it.version = version
        }
    }
}
