/*
 * Moves MenstruationBean rows, read through k with no query object, into MenstruationModel objects
 * in the given MutableRealm. The call to c with a fresh MenstruationBean runs only if any row was
 * read. Each row is mapped field by field: date values are turned into seconds, and some nullable
 * fields fall back to defaults.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.bean.MenstruationBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.k
import logging.Logger2
import io.realm.kotlin.MutableRealm

class MenstruationMigrationBlock(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        Logger2.logTagged("开始数据库迁移 -> MenstruationBean", "RealmDB")

        val datas = k(MenstruationBean())

        datas.forEach { dbData ->
            val model = MenstruationModel().apply {
                name = dbData.name ?: ""
                watchRemind = dbData.watchRemind
                isOpen = dbData.isOpen
                period = dbData.period
                // A null date becomes 0. Otherwise its millisecond value is cut to whole seconds,
                // so 86400500 gives 86400. The three pregnancy dates below follow the same rule.
                lastTimeMenstruation = (dbData.lastTimeMenstruation?.time ?: 0L) / 1000
                startreminder = dbData.startreminder
                periodMenstruation = dbData.periodMenstruation
                // A null endTime keeps the endTime the new MenstruationModel already holds instead
                // of overwriting it. pregnancyEndTime is handled the same way.
                endTime = dbData.endTime ?: endTime
                endHour = dbData.endHour
                endMinute = dbData.endMinute
                pregnancyLastTimeMenstruation =
                    (dbData.pregnancyLastTimeMenstruation?.time ?: 0L) / 1000
                pregnancyWatchRemind = dbData.pregnancyWatchRemind
                pregnancyIsOpen = dbData.pregnancyIsOpen
                pregnancyDueDate = (dbData.pregnancyDueDate?.time ?: 0L) / 1000
                pregnancyDueDateReminder = dbData.pregnancyDueDateReminder
                pregnancyReminder = (dbData.pregnancyReminder?.time ?: 0L) / 1000
                pregnancyEndTime = dbData.pregnancyEndTime ?: pregnancyEndTime
                pregnancyEndHour = dbData.pregnancyEndHour
                pregnancyEndMinute = dbData.pregnancyEndMinute
            }
            realm.copyToRealm(model)
        }

        if (datas.isNotEmpty()) {
            c(MenstruationBean()) // 删除之前的记录
            Logger2.log("生理周期表迁移完成！")
        } else {
            Logger2.log("生理周期表无需迁移！")
        }

    }

}
