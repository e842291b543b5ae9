/*
 * Writes each SleepBean row returned by j with a SleepMigrationQuery as a SleepModel in the given
 * MutableRealm. It then calls c once if the list is non-empty.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.bean.SleepBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.j
import logging.Logger2
import io.realm.kotlin.MutableRealm

class SleepMigrationBlock(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        Logger2.logTagged("开始数据库迁移 -> SleepBean", "RealmDB")

        val dbDatas: List<SleepBean> = j(SleepBean(), SleepMigrationQuery(migrator))

        for (dbData in dbDatas) {
            val model = SleepModel().apply {
                // A null date gives 0; otherwise milliseconds become whole seconds. The other
                // fields are copied without fallbacks.
                time = (dbData.date?.time ?: 0L) / 1000
                mac = dbData.macAddress
                week = dbData.week
                sleepMode = dbData.sleepMode
                deep = dbData.deep
                light = dbData.light
                subTime = dbData.subTime
                sober = dbData.sober
                subsection = dbData.subsection
            }
            realm.copyToRealm(model)
        }

        if (dbDatas.isNotEmpty()) {
            // c receives the first row that was read, where the other blocks pass a newly built
            // bean.
            c(dbDatas.first()) //移除旧数据库的记录
            Logger2.log("睡眠表迁移完成！")
        } else {
            Logger2.log("睡眠表无需迁移！")
        }

    }

}
