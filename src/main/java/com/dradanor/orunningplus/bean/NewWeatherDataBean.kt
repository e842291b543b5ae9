/*
 * A Realm-persisted weather record for one city or GPS location, holding a weather code, the
 * current, highest and lowest temperatures, and forecast data kept as a JSON string. IncrementaID
 * works out the next id by reading every stored row.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.AutoIncrementPK
import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject
import java.util.Date

open class NewWeatherDataBean : RealmObject() {
    /**
     * Marked for krealmextensions auto-increment handling; -1 is the value before an id is
     * assigned.
     */
    @AutoIncrementPK
    var id: Int = -1
    var cityId = 0 //城市id
    var cityName: String? = "" //城市名
    var isCurrentSendWeather = false
    var isGps = false
    var isFuture = false
    var showGpsWeather = false
    var date: Date? = Date() //时间
    var latitude = 0.0
    var longitude = 0.0
    var weatherCode = 0
    var currTemp = 0.0 //当前温度
    var maxTemp = 0.0 //当前最高气温
    var minTemp = 0.0 //当前最低气温
    var futureWeatherJson: String? = ""
    var migrated=0
    /**
     * Returns 1 on an empty table, otherwise the highest stored id plus 1.
     */
    fun IncrementaID(): Int {
        // Loads the whole table to find the maximum, so the cost grows with the row count; with
        // ids 1, 2 and 5 stored, the result is 6.
        val tasks: List<NewWeatherDataBean> = NewWeatherDataBean().queryAll()
        return if (tasks.isEmpty()) 1 else tasks.maxOf { it.id } + 1
    }
    override fun toString(): String {
        return "NewWeatherDataBean(id=$id, cityId=$cityId, cityName=$cityName, " +
                "isCurrentSendWeather=$isCurrentSendWeather, isGps=$isGps, isFuture=$isFuture, showGpsWeather=$showGpsWeather, " +
                        "date=$date, latitude=$latitude, longitude=$longitude, weatherCode=$weatherCode, currTemp=$currTemp, maxTemp=$maxTemp, minTemp=$minTemp, futureWeatherJson=$futureWeatherJson, migrated=$migrated)"
    }
}
