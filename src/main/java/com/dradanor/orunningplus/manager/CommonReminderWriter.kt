/*
 * Replaces a device's type 0 reminder row with a new one built from a CommonReminderBean. The new
 * row takes the bean's on/off state and its start and end hour and minute, and must run inside the
 * caller's write transaction.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.zaldevel.ble.bean.CommonReminderBean
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * 保存 CommonReminderBean 到 Realm 数据库。
 *
 * 删除旧记录后创建 RemindModel (type=0)，
 * 存储开始/结束时间和开关状态。
 *
 * @param macAddress 手环蓝牙 MAC 地址
 * @param bean 通用提醒数据，包含时间范围和状态
 */
class CommonReminderWriter(
    private val macAddress: String,
    private val bean: CommonReminderBean
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // Deleting before inserting leaves a single type 0 row per MAC, so repeated saves do not
        // pile up.
        realm.delete(realm.query<RemindModel>("bleMac == $0 AND type == $1", macAddress, 0).find())
        val timeReminderModel = RemindModel()
        timeReminderModel.bleMac = macAddress
        timeReminderModel.remind = true
        timeReminderModel.type = 0
        timeReminderModel.open = bean.isOn
        timeReminderModel.startHour = bean.startTime.hour
        timeReminderModel.startMinute = bean.startTime.minuter
        timeReminderModel.endHour = bean.endTime.hour
        timeReminderModel.endMinute = bean.endTime.minuter
        // Repeat, interval and threshold are not taken from the bean and are written as empty or
        // zero.
        timeReminderModel.repeat = ""
        timeReminderModel.interval = 0
        timeReminderModel.threshold = 0
        realm.copyToRealm(timeReminderModel)
    }
}
