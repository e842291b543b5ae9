/*
 * Builds one blood-oxygen record for the given MAC and value, stamped with the current time in
 * whole seconds and marked not history, stores it in the open Realm write, then posts
 * UPDATE_TYPE_BO on the default EventBus.
 */
package com.dradanor.orunningplus.manager

import app.dispatch.StringBuilderHelper
import com.dradanor.db.model.BOModel
import io.realm.kotlin.MutableRealm

class BloodOxygenWriteBlock(private val macAddress: String, private val bo: Int) : (MutableRealm) -> Unit {
    override fun invoke(db: MutableRealm) {
        val model = BOModel().apply {
            mac = macAddress
            time = System.currentTimeMillis() / 1000
            bloodOxygen = bo
            isHistory = false
        }

        db.copyToRealm(model)
        StringBuilderHelper.postUpdate("UPDATE_TYPE_BO", org.greenrobot.eventbus.EventBus.getDefault())
    }
}
// 血氧数据保存流程：
// 创建数据库写操作块
// 接收 MAC 地址和血氧值作为参数
// 保存血氧数据到数据库
// 发送更新事件
