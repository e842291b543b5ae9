/*
 * Copies every SportHrBean row read through queryAll into the MutableRealm passed to invoke, each
 * as a new SportHrModel that keeps the row's index, startTime, consumeTime and value. The c() call
 * on SportHrBean and the completion log run only when at least one row was read; otherwise only
 * the no-migration message is logged.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.SportHrModel
import com.dradanor.orunningplus.bean.SportHrBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.queryAll
import logging.Logger2
import io.realm.kotlin.MutableRealm

class SportHrTableMigration(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        Logger2.logTagged("开始数据库迁移 -> SportHrBean", "RealmDB")

        val beans = SportHrBean().queryAll()
        beans.forEach {
            // 数据迁移
            val newSportHrModel = SportHrModel().apply {
                index = it.index
                startTime = it.startTime
                consumeTime = it.consumeTime
                value = it.value
            }
            realm.copyToRealm(newSportHrModel)
        }

        if (beans.isNotEmpty()) {
            SportHrBean().c() // 删除数据
            Logger2.log("运动心率表迁移完成！")
        } else {
            Logger2.log("运动心率表无需迁移！")
        }
    }
}
