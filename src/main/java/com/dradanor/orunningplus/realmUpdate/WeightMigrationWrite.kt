/*
 * Copies each WeightBean row chosen by WeightMigrationQuery into a WeightModel and writes it
 * through ModelWriter. It then sets the old row's migrated field to 1 and saves it.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.bean.WeightBean
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.save
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter
import logging.Logger2

class WeightMigrationWrite(private val migrator: RealmMigrator) :
    ((MutableRealm) -> Unit) {
    override fun invoke(scope: MutableRealm) {
        Logger2.logTagged ("开始数据库迁移 -> WeightBean", "RealmDB")
        val locations = WeightBean().query(WeightMigrationQuery(migrator))
        locations.forEach { currData: com.dradanor.orunningplus.bean.WeightBean ->
            val oldLink = WeightModel().also {
                // The date becomes whole seconds, so 1_700_000_000_250 ms gives 1_700_000_000; a
                // null date gives 0 and a null macAddress gives "".
                it.time = currData.date?.time?.div(1000) ?: 0
                it.mac = currData.macAddress ?: ""
                it.weight = currData.weightValue
                it.week = currData.week
            }
            ModelWriter.write(scope, oldLink)
            // A save error is not caught and propagates out of invoke.
            currData.migrated = 1
            currData.save()
        }
        if(locations.isNotEmpty())  Logger2.log("体重表迁移完成！")
        else    Logger2.log("体重表无需迁移！")
    }
}
