/*
 * Copies each NewWeatherDataBean row chosen by WeatherMigrationQuery into a NewWeatherDataModel
 * and writes it through ModelWriter in the MutableRealm scope. It then marks the old row with
 * migrated = 1 and saves it.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.save
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter
import logging.Logger2

class WeatherMigrationWrite(private val migrator: RealmMigrator) :
    ((MutableRealm) -> Unit) {
    override fun invoke(scope: MutableRealm) {
        Logger2.logTagged("开始数据库迁移 -> NewWeatherDataBean", "RealmDB")
        val locations = NewWeatherDataBean().query(WeatherMigrationQuery(migrator))
        locations.forEach { currData: NewWeatherDataBean ->
            val oldLink = NewWeatherDataModel().also {
                it.id = currData.id
                // The date becomes whole seconds, so 1_700_000_000_500 ms gives 1_700_000_000; a
                // null date gives 0, and a null cityName gives "".
                it.time = currData.date?.time?.div(1000) ?: 0
                it.isGps = currData.isGps
                it.cityId = currData.cityId
                it.cityName = currData.cityName ?: ""
                it.latitude = currData.latitude
                it.longitude = currData.longitude
                it.currTemp = currData.currTemp
                it.minTemp = currData.minTemp
                it.maxTemp = currData.maxTemp
                it.weatherCode = currData.weatherCode
            }
            ModelWriter.write(scope, oldLink)
            // There is no try here, so a failed save ends the loop and skips the log below.
            currData.migrated = 1
            currData.save()
        }
        if (locations.isNotEmpty()) Logger2.log("天气表迁移完成！")
        else Logger2.log("天气表无需迁移！")
    }
}
