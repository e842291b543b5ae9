/*
 * Converts GpsBean rows into GpsModel objects in the MutableRealm this block is invoked with, as a
 * (MutableRealm) -> Unit. Rows come from j with a MigratedFlagQuery, and c runs only if any rows
 * were read.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.bean.GpsBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.j
import logging.Logger2
import io.realm.kotlin.MutableRealm

class GpsMigrationBlock(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        Logger2.logTagged("开始数据库迁移 -> GpsBean", "RealmDB")

        val dbDatas: List<GpsBean> = j(GpsBean(), MigratedFlagQuery(migrator))

        for (dbData in dbDatas) {
            val model = GpsModel().apply {
                // A null date gives 0. Otherwise its millisecond value becomes whole seconds, so
                // 1999 turns into 1. Other null fields also fall back to 0.
                time = (dbData.date?.time ?: 0L) / 1000
                distance = dbData.distance ?: 0
                gpsIndex = dbData.gpsIndex ?: 0
                height = dbData.height ?: 0
                lat = dbData.lat ?: 0.0
                lon = dbData.lon ?: 0.0
                pace = dbData.pace ?: 0
            }
            realm.copyToRealm(model)
        }

        if (dbDatas.isNotEmpty()) {
            c(GpsBean())
            Logger2.log("GPS表迁移完成！")
        } else {
            Logger2.log("GPS表无需迁移！")
        }

    }

}
