/*
 * Copies blood-pressure beans into BPModel rows, carrying dbp, sbp, week and the history flag: j
 * with BPMigratedQuery gives the list and ModelWriter.write stores each model in the scope.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.bean.BPBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.j
import logging.Logger2 as Logger
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class BPMigration(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {

    override fun invoke(writeScope: MutableRealm) {
        Logger.logInfo("开始数据库迁移 -> BPBean", "RealmDB")
        val bpBeanList = j(BPBean(), BPMigratedQuery(migrator))
        bpBeanList.forEach { bpBean ->
            val newBPModel = BPModel().apply {
                mac = bpBean.macAddress
                // Integer division drops the sub-second part, e.g. 2,999 ms → 2 s; a null date
                // gives 0.
                time = (bpBean.date?.time ?: 0) / 1000
                dbp = bpBean.dbp
                sbp = bpBean.sbp
                week = bpBean.week
                isHistory = bpBean.isHistory
            }
            //保存到数据库
            ModelWriter.write(writeScope, newBPModel)
        }
        // c(BPBean()) is skipped when no bean matched, so an empty run only logs.
        if (bpBeanList.isNotEmpty()) {
            c(BPBean())
            Logger.log("血压表迁移完成！")
        } else {
            Logger.log("血压表无需迁移！")
        }
    }

}
