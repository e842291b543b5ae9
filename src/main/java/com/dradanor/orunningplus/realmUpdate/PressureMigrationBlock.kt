/*
 * Copies FreshPressureBean rows returned by j with a PressureMigrationQuery into PressureModel
 * objects in the given MutableRealm. Rather than calling c once at the end, it sets migrated to 1
 * on each source row and passes that row to a.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.j
import logging.Logger2
import io.realm.kotlin.MutableRealm

class PressureMigrationBlock(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        Logger2.logTagged("开始数据库迁移 -> FreshPressureBean", "RealmDB")

        val dbDatas: List<FreshPressureBean> = j(FreshPressureBean(), PressureMigrationQuery(migrator))

        // 插入
        for (dbData in dbDatas) {
            val model = PressureModel().apply {
                mac = dbData.macAddress ?: ""
                // A null date gives 0; otherwise milliseconds drop to whole seconds. A null
                // macAddress becomes an empty string.
                time = (dbData.date?.time ?: 0L) / 1000
                value = dbData.pressureValue
            }
            realm.copyToRealm(model)
            dbData.migrated = 1
            a(dbData)
        }

        if (dbDatas.isNotEmpty()) {
            Logger2.log("压力表迁移完成！")
        } else {
            Logger2.log("压力表无需迁移！")
        }

    }

}
