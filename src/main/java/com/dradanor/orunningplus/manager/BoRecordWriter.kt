package com.dradanor.orunningplus.manager

import app.dispatch.sendUpdate
import com.dradanor.db.model.BOModel
import org.greenrobot.eventbus.EventBus
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * 保存血氧记录到 Realm 数据库。
 *
 * 将指定时间点的血氧值持久化，
 * 并发送 UPDATE_TYPE_BO 更新。
 *
 * @param macAddress 手环蓝牙 MAC 地址
 * @param date 血氧测量时间
 * @param bo 血氧值
 */
class BoRecordWriter(
    private val macAddress: String,
    private val date: Date,
    private val bo: Int
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val model = BOModel()
        model.mac = macAddress
        // Converts epoch milliseconds to seconds, e.g. 1700000000123 ms is stored as 1700000000.
        model.time = date.time / 1000
        model.bloodOxygen = bo
        model.isHistory = false
        realm.copyToRealm(model)
        // Fires after copyToRealm but inside the write block, so listeners may run before the
        // transaction commits.
        sendUpdate("UPDATE_TYPE_BO", EventBus.getDefault())
    }
}
