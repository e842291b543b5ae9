/*
 * Logs, then runs HeartRateReminderWriteBlock with the value of b.h() and the bean through
 * writeBlocking, so the caller waits for the Realm write.
 */
package com.dradanor.orunningplus.manager

import com.zaldevel.ble.bean.HeartRateMonitorBean
import app.db.DatabaseHolder
import logging.Logger2 as AppLogger

fun saveHeartRateCoroutine(bean: HeartRateMonitorBean) {
    AppLogger.log("ZHManager 更新心率设置！")
    val currentMac = androidx.health.connect.client.records.b.h()
    val db = DatabaseHolder.db
    db.writeBlocking(HeartRateReminderWriteBlock(currentMac, bean))
}
// 功能流程：
// 记录日志"更新心率设置！"
// 获取当前连接设备的MAC地址
// 获取数据库实例
// 在数据库中更新指定设备的心率提醒设置
