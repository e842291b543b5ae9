/*
 * Success callback that stores a copy of the fetched weather and then hands on the original. The
 * copy gets a localized city name and isGps false and is saved through FindWeatherByModelBlock;
 * todayFetching is cleared before onSuccess runs.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import logging.Logger2

class WeatherRequestSuccessHandler(
    private val repository: WeatherRepository,
    private val onSuccess: (NewWeatherDataModel) -> Unit
) : (NewWeatherDataModel) -> Unit {

    override fun invoke(data: NewWeatherDataModel) {
        Logger2.log("请求天气信息${data}！！")
        val newCityName = WeatherRepository.localizeCityName(data.cityName)
        val weatherDataModel = NewWeatherDataModel()
        weatherDataModel.apply {
            // An id of -1 is stored as 0, while any other id is kept, so 7 stays 7.
            id = if (data.id == -1) 0 else data.id
            cityId = data.cityId
            cityName = newCityName
            isCurrentSendWeather = data.isCurrentSendWeather
            isGps = false
            isFuture = data.isFuture
            showGpsWeather = data.showGpsWeather
            time = data.time
            latitude = data.latitude
            longitude = data.longitude
            weatherCode = data.weatherCode
            currTemp = data.currTemp
            maxTemp = data.maxTemp
            minTemp = data.minTemp
            futureWeatherJson = data.futureWeatherJson
        }
        (DatabaseHolder.db as RealmImpl).o(FindWeatherByModelBlock(weatherDataModel))
        repository.todayFetching = false
        // onSuccess gets the unmodified data, so its city name is not localized and its isGps
        // keeps the fetched value.
        onSuccess.invoke(data)
    }
}
