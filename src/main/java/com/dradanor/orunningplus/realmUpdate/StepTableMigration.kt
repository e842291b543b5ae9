/*
 * Copies the StepBean rows picked by UnmigratedStepQuery, which passes "migrated" and 0 to its
 * query, into the MutableRealm as StepModel objects. It then calls c() on StepBean, but only when
 * at least one row was copied.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.bean.StepBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.query
import logging.Logger2
import io.realm.kotlin.MutableRealm

class StepTableMigration(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // 步数表迁移
        Logger2.logTagged("开始数据库迁移 -> StepBean", "RealmDB")

        val beans = StepBean().query(UnmigratedStepQuery(migrator))
        beans.forEach {

            // 数据迁移
            val newStepModel = StepModel().apply {

                mac = it.macAddress
                step = it.step
                // Unlike in SportTableMigration, date is dereferenced directly here, and its
                // millisecond time is cut to whole seconds, so 1,500 ms becomes 1.
                time = it.date.time / 1000L
                calorie = it.calorie
                distance = it.distance
                isHistory = it.isHistory
            }
            realm.copyToRealm(newStepModel)
        }

        if (beans.isNotEmpty()) {
            // 删除数据
            StepBean().c()

            Logger2.log("步数表迁移完成！")
        } else {
            Logger2.log("步数表无需迁移！")
        }
    }
}
