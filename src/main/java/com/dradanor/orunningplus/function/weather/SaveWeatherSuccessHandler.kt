/*
 * Success callback that runs UpdateCurrentWeatherBlock on currWeather and the fetched data through
 * o, clears todayFetching, then forwards data to onSuccess, which therefore sees the flag already
 * false.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl

class SaveWeatherSuccessHandler(
    private val repository: WeatherRepository,
    private val onSuccess: (NewWeatherDataModel) -> Unit,
    private val currWeather: NewWeatherDataModel
) : (NewWeatherDataModel) -> Unit {

    override fun invoke(data: NewWeatherDataModel) {
        (DatabaseHolder.db as RealmImpl).o(UpdateCurrentWeatherBlock(currWeather, data))
        repository.todayFetching = false
        onSuccess.invoke(data)
    }
}
