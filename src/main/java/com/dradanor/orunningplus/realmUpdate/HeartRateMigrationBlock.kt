/*
 * Copies the HeartRateBean rows returned by j with a HeartRateMigrationQuery into HeartRateModel
 * objects in the given MutableRealm. It then calls c with a fresh HeartRateBean, but only when the
 * list is non-empty. An empty read only logs the no-migration message and writes nothing.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.bean.HeartRateBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.j
import logging.Logger2
import io.realm.kotlin.MutableRealm

/**
 * 一次读取全部未迁移的数据
 */
class HeartRateMigrationBlock(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        Logger2.logTagged("开始数据库迁移 -> HeartRateBean", "RealmDB")

        val dbDatas: List<HeartRateBean> = j(HeartRateBean(), HeartRateMigrationQuery(migrator))

        // Builds one HeartRateModel per unmigrated row. All other fields are copied unchanged.
        for (dbData in dbDatas) {
            val model = HeartRateModel().apply {
                // Unlike the GPS block, date and these fields have no null fallback. The time is
                // date's millisecond value cut to whole seconds.
                time = dbData.date.time / 1000
                mac = dbData.macAddress
                isHistory = dbData.isHistory
                week = dbData.week
                hrValue = dbData.heartrate
            }
            realm.copyToRealm(model)
        }

        if (dbDatas.isNotEmpty()) {
            // 移除所有旧数据库的数据
            c(HeartRateBean())
            Logger2.log("心率表迁移完成！")
        } else {
            Logger2.log("心率表无需迁移！")
        }

    }

}
