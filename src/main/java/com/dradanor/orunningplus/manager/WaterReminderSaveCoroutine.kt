/*
 * Suspending entry that logs, takes an id from b.h and passes a CommonRemindWriter built from that
 * id and the bean to o on DatabaseHolder.db.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.zaldevel.ble.bean.CommonReminderBean
import logging.Logger2
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl

class WaterReminderSaveCoroutine(private val bean: CommonReminderBean){
    suspend fun run2() {
        Logger2.log("ZHManager 更新喝水提醒设置！")
        val id = b.h()
        val db = DatabaseHolder.db
        (db as RealmImpl).o(CommonRemindWriter(id,bean))
    }
}
