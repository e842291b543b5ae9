/*
 * Moves step samples: each SportStepBean row from queryAll is rebuilt as a SportStepModel with the
 * same index, startTime, consumeTime, step and distance, then copied into the MutableRealm passed
 * to invoke.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.SportStepModel
import com.dradanor.orunningplus.bean.SportStepBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.queryAll
import logging.Logger2
import io.realm.kotlin.MutableRealm

class SportStepTableMigration(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        Logger2.logTagged("开始数据库迁移 -> SportStepBean", "RealmDB")

        val beans = SportStepBean().queryAll()
        beans.forEach {
            // 数据迁移
            val newSportStepModel = SportStepModel().apply {
                index = it.index
                startTime = it.startTime
                consumeTime = it.consumeTime
                step = it.step
                distance = it.distance
            }
            realm.copyToRealm(newSportStepModel)
        }

        // The c() call on SportStepBean runs only after the loop has copied every row, and it is
        // skipped when the query returned nothing.
        if (beans.isNotEmpty()) {
            SportStepBean().c() // 删除数据
            Logger2.log("运动步数表迁移完成！")
        } else {
            Logger2.log("运动步数表无需迁移！")
        }
    }
}
