/*
 * Reads LogBean rows through k, with no query object, and writes each one as a LogModel into the
 * given MutableRealm. The call to c with a fresh LogBean follows only when something was read.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.LogModel
import com.dradanor.orunningplus.bean.LogBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.k
import logging.Logger2
import io.realm.kotlin.MutableRealm

class LogMigrationBlock(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        Logger2.logTagged("开始数据库迁移 -> LogBean", "RealmDB")

        val datas = k(LogBean())

        datas.forEach { dbData ->
            val model = LogModel().apply {
                // Each null text field becomes an empty string, so LogModel never receives null
                // for these five fields.
                userName = dbData.userName ?: ""
                // date is scaled down by 1000 with no null fallback, unlike its neighbours.
                date = dbData.date / 1000
                eventType = dbData.eventType ?: ""
                oldValue = dbData.oldValue ?: ""
                newValue = dbData.newValue ?: ""
                desc = dbData.desc ?: ""
            }
            realm.copyToRealm(model)
        }

        if (datas.isNotEmpty()) {
            c(LogBean()) // 删除之前的记录
            Logger2.log("log记录表迁移完成！")
        } else {
            Logger2.log("log记录表无需迁移！")
        }

    }


}
