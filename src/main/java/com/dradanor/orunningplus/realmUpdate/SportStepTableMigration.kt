package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.SportStepModel
import com.dradanor.orunningplus.bean.SportStepBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.queryAll
import extensions.logMessage
import extensions.logTagged
import modelwriter.saveModel
import writescope.RealmWriteScope

class SportStepTableMigration(private val migrator: RealmMigrator) : (RealmWriteScope) -> Unit {
    override fun invoke(realm: RealmWriteScope) {
        "开始数据库迁移 -> SportStepBean".logTagged("RealmDB")

        // Every row is copied with no filter; clearing the table afterwards is what stops a second
        // run from copying again.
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
            realm.saveModel(newSportStepModel)
        }

        if (beans.isNotEmpty()) {
            // Deletion happens after all saves, so a failed save leaves the source rows in place.
            SportStepBean().c() // 删除数据
            "运动步数表迁移完成！".logMessage()
        } else {
            "运动步数表无需迁移！".logMessage()
        }
    }
}
