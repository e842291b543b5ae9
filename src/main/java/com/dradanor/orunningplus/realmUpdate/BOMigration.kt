/*
 * Copies blood-oxygen beans into BOModel rows: j with BOBeanMigratedQuery gives the list,
 * ModelWriter.write stores each converted model in the scope, and c(BOBean()) runs only if the
 * list was non-empty.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.bean.BOBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.j
import logging.Logger2 as Logger
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class BOMigration(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {

    override fun invoke(writeScope: MutableRealm) {
        Logger.logInfo("开始数据库迁移 -> BOBean", "RealmDB")
        val boBeanList = j(BOBean(), BOBeanMigratedQuery(migrator))
        boBeanList.forEach { boBean ->
            val boModel = BOModel().apply {
                // Milliseconds become seconds by integer division, e.g. 90,500 → 90; a null date
                // gives 0.
                time = (boBean.date?.time ?: 0) / 1000
                mac = boBean.macAddress
                isHistory = boBean.isHistory
                week = boBean.week
                bloodOxygen = boBean.bloodOxygen
            }
            ModelWriter.write(writeScope, boModel)
        }
        if (boBeanList.isNotEmpty()) {
            c(BOBean())
            Logger.log("血氧表迁移完成！")
        } else {
            Logger.log("血氧表无需迁移！")
        }

    }
}
