package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.weather.WeatherRepository
import com.dradanor.orunningplus.manager.UserManager
import com.google.gson.Gson
import logging.Logger2

/**
 * Success of MainActivity's weather request: loads the forecast for the same place and sends
 * today's weather with the forecast to the connected watch (without the forecast when it cannot
 * be loaded).
 */
class WeatherSyncCallback(private val activity: MainActivity) : (NewWeatherDataModel) -> Unit {

    override fun invoke(weather: NewWeatherDataModel) {
        val repository = activity.weatherManager ?: return
        repository.loadFutureWeather(weather, { json ->
            val forecast = try {
                Gson().fromJson(json, Array<NewWeatherDataModel>::class.java)
                    .map { WeatherRepository.toLocalWeatherModel(it) }
            } catch (e: Exception) {
                Logger2.logE(e)
                emptyList()
            }
            send(weather, forecast)
        }, { send(weather, emptyList()) })
    }

    private fun send(weather: NewWeatherDataModel, forecast: List<LocalWeatherModel>) {
        Logger2.d("同步天气到手表：$weather")
        UserManager.getInstance().currentManager?.SendWeather2Device(
            weather.cityName,
            weather.currTemp,
            weather.maxTemp,
            weather.minTemp,
            weather.weatherCode,
            forecast
        )
    }
}
