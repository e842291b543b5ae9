/*
 * Logs a reminder settings update and stores the CommonReminderBean for the address returned by
 * b.h through CommonReminderWriter.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.zaldevel.ble.bean.CommonReminderBean
import app.db.DatabaseHolder
import logging.Logger2

suspend fun ReminderSettingSaveContinuation(bean: CommonReminderBean) {
    Logger2.log("ZHManager 更新久坐提醒设置！")
    val address = b.h()
    // writeBlocking holds the calling thread until the transaction ends, even though this is a
    // suspend function.
    DatabaseHolder.db.writeBlocking(
        CommonReminderWriter(
            address,
            bean
        )
    )
}
