/*
 * Copies each DeviceInfo row chosen by DeviceInfoMigrationQuery into a new DeviceInfoModel and
 * writes it through ModelWriter in the MutableRealm scope. It then sets the old row's migrated
 * field to 1 and saves it.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.DeviceInfo
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.save
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter
import logging.Logger2

class DeviceInfoMigrationWrite(private val migrator: RealmMigrator) :
    ((MutableRealm) -> Unit) {
    override fun invoke(scope: MutableRealm) {
        Logger2.logTagged("开始数据库迁移 -> DeviceInfo", "RealmDB")
        val locations = DeviceInfo().query(DeviceInfoMigrationQuery(migrator))
        locations.forEach { currData: com.dradanor.orunningplus.bean.DeviceInfo ->
            val oldBracelet = DeviceInfoModel().also {
                it.isBind = currData.isBind
                it.dfuMac = currData.dfuBleAddress
                it.dfuFilePath = currData.dfuFilePath
                it.isDFU = currData.isDFU
                // Nullable old strings map to "" and a null battery maps to 0.
                it.braceletType = currData.braceletType ?: ""
                it.isHandDisConnect = currData.isHandDisConnect
                it.platformCode = currData.platformCode ?: ""
                // Converts the Date to whole seconds by integer division, so 1_700_000_000_999 ms
                // gives 1_700_000_000; a null date gives 0.
                it.syncDate = currData.syncDate?.time?.div(1000) ?: 0
                it.version = currData.version ?: ""
                it.deviceType = currData.deviceType ?: ""
                it.bleName = currData.bleName ?: ""
                it.bleAddress = currData.bleAddress
                it.battery = currData.battery ?: 0
            }
            ModelWriter.write(scope, oldBracelet)
            // A failed flag save is only logged and the loop goes on, even though that row's model
            // is already written.
            try {
                currData.migrated = 1
                currData.save()
            }catch (e: Exception){
                Logger2.log(e)
            }
        }
        if(locations.isNotEmpty())  Logger2.log("设备表迁移完成！")
        else    Logger2.log("设备表无需迁移！")
    }
}
