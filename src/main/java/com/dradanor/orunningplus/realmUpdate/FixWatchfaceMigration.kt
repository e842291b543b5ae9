/*
 * Copies FixWatchfaceRequestRecord beans into FixWatchfaceRequestRecordModel rows: j with
 * FixWatchfaceMigratedQuery gives the list, each record's time, mac, JSON text and digest go into
 * a new model that ModelWriter.write stores in the scope, and c runs on the old type only when
 * something was copied.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.j
import logging.Logger2 as Logger
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class FixWatchfaceMigration(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {

    override fun invoke(writeScope: MutableRealm) {
        Logger.logInfo("开始数据库迁移 -> FixWatchfaceRequestRecord", "RealmDB")
        //上一表盘请求间隔
        val fixWatchfaceRequestRecordList = j(FixWatchfaceRequestRecord(), FixWatchfaceMigratedQuery(migrator))
        fixWatchfaceRequestRecordList.forEach { fixWatchfaceRequestRecord ->
            val newFixWatchfaceRequestRecordModel = FixWatchfaceRequestRecordModel().apply {
                // Time is used with no null default here; milliseconds become seconds, e.g. 1,500
                // → 1.
                time = fixWatchfaceRequestRecord.time / 1000
                mac = fixWatchfaceRequestRecord.mac
                jsonStr = fixWatchfaceRequestRecord.jsonStr
                // A null digest is stored as an empty string.
                digest = fixWatchfaceRequestRecord.digest ?: ""
            }
            ModelWriter.write(writeScope, newFixWatchfaceRequestRecordModel)
        }
        if (fixWatchfaceRequestRecordList.isNotEmpty()) {
            c(FixWatchfaceRequestRecord())
            Logger.log("表盘请求间隔表迁移完成！")
        } else {
            Logger.log("表盘请求间隔表无需迁移！")
        }
    }
}
