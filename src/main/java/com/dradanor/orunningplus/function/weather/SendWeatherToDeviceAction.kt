/*
 * Transaction body that does not use its realm parameter. It widens the shared min and max
 * temperature refs with today's values and then sends the city name, current temperature, widened
 * range, weather code and forecast list to the device through the user manager's current manager.
 * Because the refs are shared with the caller, later reads see the widened values.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import logging.Logger2
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

class SendWeatherToDeviceAction(
    private val minTemp: Ref.DoubleRef,
    private val todayWeather: NewWeatherDataModel,
    private val maxTemp: Ref.DoubleRef,
    private val list: List<LocalWeatherModel>
) : (MutableRealm) -> Unit {

    override fun invoke(w: MutableRealm) {
        val minTempValue = minTemp.element
        val minWeatherTemp = todayWeather.minTemp
        // The range only widens: a stored minimum of 12.0 and today's 9.0 give 9.0, while today's
        // 15.0 leaves 12.0.
        if (minTempValue > minWeatherTemp) {
            minTemp.element = todayWeather.minTemp
        }
        val maxTempValue = maxTemp.element
        val maxWeatherTemp = todayWeather.maxTemp
        // Same rule upward: a stored maximum of 20.0 and today's 24.0 give 24.0.
        if (maxTempValue < maxWeatherTemp) {
            maxTemp.element = todayWeather.maxTemp
        }
        val realmUpdateManager = RealmUpdateManager.getUserManager()
        val cityName = todayWeather.cityName
        val currTemp = todayWeather.currTemp
        val maxTempValue2 = maxTemp.element
        val minTempValue1 = minTemp.element
        val weatherCode = todayWeather.weatherCode
        val forecastList = list
        Logger2.d("天气发送详情：maxTemp=${maxTempValue2} minTemp=${minTempValue1} ${forecastList}")
        // When currentManager is null nothing is sent, but the refs have already been updated.
        realmUpdateManager.currentManager?.SendWeather2Device(
            cityName,
            currTemp,
            maxTempValue2,
            minTempValue1,
            weatherCode,
            forecastList
        )
    }
}
