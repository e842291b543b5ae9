/*
 * Logs, then saves the bean with the b.h() value through DoNotDisturbRemindSaver inside
 * writeBlocking, which holds the calling thread until the write ends.
 */
package com.dradanor.orunningplus.manager

import com.zaldevel.ble.bean.DoNotDisturbModeBean
import app.db.DatabaseHolder
import logging.Logger2

suspend fun saveDoNotDisturbSettings(doNotDisturbModel: DoNotDisturbModeBean) {
    Logger2.log("ZHManager 更新勿扰设置！")

    val user = androidx.health.connect.client.records.b.h()

    DatabaseHolder.db
        .writeBlocking(DoNotDisturbRemindSaver(user, doNotDisturbModel))
}
