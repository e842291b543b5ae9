/*
 * Realm record for one weather reading, current or future, tied to a city and coordinates;
 * IncrementaID gives new rows the next free id by scanning every stored row.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject

open class LocalWeatherBean : RealmObject() {
    open var id: Int = 0
    open var currTemp :Double = 0.0
    open var maxTemp :Double = 0.0
    open var minTemp :Double = 0.0
    open var weatherCode : Int = 0
    open var date :String = ""
    open var cityName :String = ""
    open var cityId :Int = 0
    open var countryName :String = ""
    open var weatherName :String = ""  //天气名称 多云 晴
    open var weatherDescribe :String = ""  //天气情况描述 比如有雨...
    open var latitude : Double = 0.0 //纬度
    open var longitude : Double = 0.0 //经度
    /**
     * Set true for forecast rows rather than the current day's reading.
     */
    open var isfuture :Boolean = false //是否是未来天气
    /**
     *获取自动递增的ID
     */
    fun IncrementaID(): Int {
        // Loads every stored weather row, current and future alike, since no filter is applied.
        val localDBList = LocalWeatherBean().queryAll()
        // Takes the highest id plus one. An empty table starts at 1; ids 1,2,5 give 6.
        return if (localDBList.isEmpty()) 1 else localDBList.maxOf { it.id }+1
    }

    /**
     * Prints all fields but id, under the label WeatherBean.
     */
    override fun toString(): String {
        return "WeatherBean(currTemp=$currTemp, maxTemp=$maxTemp, minTemp=$minTemp, weatherCode=$weatherCode, date='$date', cityName='$cityName', cityId=$cityId, countryName='$countryName', weatherName='$weatherName', weatherDescribe='$weatherDescribe', latitude=$latitude, longitude=$longitude, isfuture=$isfuture)"
    }


}
