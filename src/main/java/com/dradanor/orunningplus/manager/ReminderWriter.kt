package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * 保存 type=6 的提醒设置。
 *
 * 先删除该设备旧的 type=6 提醒记录，
 * 然后创建新的提醒记录。
 *
 * 与 ReminderIntervalWriter 的区别：
 * 本类使用传入的时间段和间隔，
 * 而 ReminderIntervalWriter 使用固定的全天时段。
 *
 * @param macAddress 手环蓝牙 MAC 地址
 * @param enabled 是否启用提醒
 * @param startHour 提醒开始时间（时）
 * @param startMin 提醒开始时间（分）
 * @param endHour 提醒结束时间（时）
 * @param endMin 提醒结束时间（分）
 * @param interval 提醒间隔
 */
class ReminderWriter(
    private val macAddress: String,
    private val enabled: Boolean,
    private val startHour: Int,
    private val startMin: Int,
    private val endHour: Int,
    private val endMin: Int,
    private val interval: Int
) : (MutableRealm) -> RemindModel {
    override fun invoke(realm: MutableRealm): RemindModel {
        // Deleting first keeps at most one type 6 row per device; a failure after this point
        // leaves the device with none until the transaction rolls back.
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
        // Returns the managed copy, which is only valid inside this write transaction.
        return realm.copyToRealm(timeReminderModel)
    }
}
