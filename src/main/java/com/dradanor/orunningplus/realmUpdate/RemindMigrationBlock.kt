/*
 * Converts RemindBean rows returned by j with a RemindMigrationQuery into RemindModel objects in
 * the given MutableRealm. It calls c with a fresh RemindBean only when at least one row was read;
 * otherwise it only logs.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.bean.RemindBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.j
import logging.Logger2
import io.realm.kotlin.MutableRealm

class RemindMigrationBlock(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        Logger2.logTagged("开始数据库迁移 -> RemindBean", "RealmDB")

        val dbDatas: List<RemindBean> = j(RemindBean(), RemindMigrationQuery(migrator))

        for (dbData in dbDatas) {
            val model = RemindModel().apply {
                remind = dbData.remind
                // Nullable numeric fields default to 0 and text fields to an empty string, while
                // remind and open are copied as they are. interval reads the capitalised Interval
                // field.
                type = dbData.type ?: 0
                bleMac = dbData.bleMac ?: ""
                interval = dbData.Interval ?: 0
                repeat = dbData.repeat ?: ""
                startHour = dbData.startHour ?: 0
                endHour = dbData.endHour ?: 0
                startMinute = dbData.startMinute ?: 0
                endMinute = dbData.endMinute ?: 0
                open = dbData.open
                threshold = dbData.threshold ?: 0
            }
            realm.copyToRealm(model)
        }

        if (dbDatas.isNotEmpty()) {
            c(RemindBean()) //移除旧数据库的表记录
            Logger2.log("提醒表迁移完成！")
        } else {
            Logger2.log("提醒表无需迁移！")
        }

    }

}
