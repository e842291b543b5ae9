package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * 保存 type=6 的提醒设置到 Realm 数据库。
 *
 * 每个设备只保留一条该提醒记录 (bleMac + type=6)，
 * 每次保存前删除旧记录。
 *
 * 与 [ReminderWriter] 的区别：
 * 本类使用固定的全天时段 (00:00 - 23:59)，
 * 而 [ReminderWriter] 使用传入的时间段。
 *
 * @param macAddress 手环蓝牙 MAC 地址
 * @param enabled 是否启用提醒
 * @param interval 提醒间隔
 */
class ReminderIntervalWriter(
    private val macAddress: String,
    private val enabled: Boolean,
    private val interval: Int
) : (MutableRealm) -> RemindModel {
    /**
     * Fixed window covering the whole day, 00:00 to 23:59.
     */
    private val startHour = 0
    private val startMin = 0
    private val endHour = 23
    private val endMin = 59

    override fun invoke(realm: MutableRealm): RemindModel {
        // Shares type 6 with ReminderWriter, so whichever writer runs last replaces the other's
        // row for this device.
        realm.delete(realm.query<RemindModel>("bleMac == $0 AND type == $1", macAddress, 6).find())
        val timeReminderModel = RemindModel()
        timeReminderModel.bleMac = macAddress
        timeReminderModel.remind = true
        timeReminderModel.type = 6
        timeReminderModel.open = enabled
        timeReminderModel.startHour = startHour
        timeReminderModel.startMinute = startMin
        timeReminderModel.endHour = endHour
        timeReminderModel.endMinute = endMin
        timeReminderModel.repeat = ""
        timeReminderModel.interval = interval
        timeReminderModel.threshold = 0
        // Returns the managed copy, valid only inside this transaction.
        return realm.copyToRealm(timeReminderModel)
    }
}
