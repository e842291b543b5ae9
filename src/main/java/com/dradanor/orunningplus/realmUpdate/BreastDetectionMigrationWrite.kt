/*
 * Copies every old BreastDetectionRecordEntity row into a new BreastDetectionRecordModel and
 * writes it through ModelWriter in the given MutableRealm scope. No migrated flag is used here.
 * Instead, the old rows are deleted once all copies are written, so a later run finds the table
 * empty and only logs.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.orunningplus.bean.BreastDetectionRecordEntity
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter
import logging.Logger2

class BreastDetectionMigrationWrite(private val migrator: RealmMigrator) :
    ((MutableRealm) -> Unit) {
    override fun invoke(scope: MutableRealm) {
        Logger2.logTagged("开始数据库迁移 -> BreastDetectionRecordEntity", "RealmDB")
        val deviceInfoBeans = BreastDetectionRecordEntity().queryAll()
        deviceInfoBeans.forEach { currData: BreastDetectionRecordEntity ->
            val oldLink = BreastDetectionRecordModel().also {
                it.isOpen = currData.isOpen
                it.monthlyReminder = currData.monthlyReminder
                it.year = currData.year
                it.month = currData.month
                it.day = currData.day
                it.hour = currData.hour
                it.minute = currData.minute
            }
            ModelWriter.write(scope, oldLink)
        }
        // Deletion runs only after the loop, so a write that throws leaves every old row in place.
        if (deviceInfoBeans.isNotEmpty()) {
            BreastDetectionRecordEntity().deleteAll()
            Logger2.log("乳房检测记录表迁移完成！")
        } else Logger2.log("乳房检测记录表无需迁移！")
    }
}
