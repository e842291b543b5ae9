/*
 * Copies the SportBean rows selected through the UnmigratedQuery filter into the MutableRealm as
 * SportModel objects. The date becomes seconds, and null pace, frequency and array fields are
 * replaced with 0 or empty strings. Source rows are kept: right after its copy, each row is given
 * migrated = 1 and passed to a(), and no c() call follows the loop.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.bean.SportBean
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.query
import logging.Logger2
import io.realm.kotlin.MutableRealm

class SportTableMigration(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        Logger2.logTagged("开始数据库迁移 -> SportBean", "RealmDB")

        val beans = SportBean().query(UnmigratedQuery(migrator))
        beans.forEach {
            // 数据迁移
            val newSportModel = SportModel().apply {
                // Milliseconds become whole seconds by integer division, so 1,700,000,000,999 ms
                // gives 1,700,000,000, and a null date stores 0.
                time = (it.date?.time ?: 0) / 1000L
                id = it.id
                mac = it.macAddress
                step = it.step
                deviceType = it.deviceType
                model = it.model
                sportTime = it.sportTime
                distance = it.distance
                calories = it.calories
                location = it.location
                week = it.week

                maxHeart = it.maxHeart
                avgHeart = it.avgHeart
                minHeart = it.minHeart

                // The target fields take non-null values, so a missing source value falls back to
                // 0 here and to an empty string for the two arrays below.
                maxPace = it.maxPace ?: 0
                avgPace = it.avgPace ?: 0
                minPace = it.minPace ?: 0

                maxFrequency = it.maxFrequency ?: 0
                avgFrequency = it.avgFrequency ?: 0
                minFrequency = it.minFrequency ?: 0

                heartArray = it.heartArray ?: ""
                altitudeArray = it.altitudeArray ?: ""
            }
            realm.copyToRealm(newSportModel)

            // 数据迁移完成，标记为已迁移
            it.migrated = 1
            it.a() // 更新数据
        }

        if (beans.isNotEmpty()) {
            Logger2.log("运动表迁移完成！")
        } else {
            Logger2.log("运动表无需迁移！")
        }
    }
}
