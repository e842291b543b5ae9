/*
 * Makes one weather entry the flagged current send weather and records its forecast JSON, both in
 * the stored rows and in the in-memory object. It then puts that object at index 0 of the caller's
 * list. A managed entry is updated through the object u returns for it. An unmanaged one is
 * rebuilt field by field as a new row and inserted with copyToRealm. The caller must pass a
 * non-empty list, or the final assignment throws.
 */
package com.dradanor.orunningplus.function.weather

import io.realm.kotlin.ext.isManaged
import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.internal.MutableRealmImpl

class SaveWeatherListTransaction(
    private val weather: NewWeatherDataModel,
    private val list: MutableList<NewWeatherDataModel>,
    private val json: String,
    private val maxId: Int,
) : Function1<Any?, Unit> {

    override fun invoke(transaction: Any?) {
        val realm = transaction as io.realm.kotlin.MutableRealm
        val w = realm as MutableRealmImpl
        val currentSendWeather = androidx.health.connect.client.records.b.g(
            w,
            NewWeatherDataModel::class,
            "isCurrentSendWeather == $0",
            true,
        ) as NewWeatherDataModel?
        // The weather sent before is no longer the current one
        if (currentSendWeather != null) {
            val latestSendWeather = w.u(currentSendWeather)
            latestSendWeather?.isCurrentSendWeather = false
        }
        if (weather.isManaged()) {
            val weatherData = w.u(weather)
            if (weatherData != null) {
                weatherData.isCurrentSendWeather = true
                weatherData.futureWeatherJson = json
                // A GPS entry with id -1 takes maxId + 1, so with maxId 7 it becomes 8; other
                // entries keep their id.
                if (weather.isGps && weather.id == -1) {
                    weatherData.id = maxId + 1
                }
            }
        } else {
            // Copies every field except id, which follows the GPS rule, and futureWeatherJson,
            // which takes the new json instead of the entry's own.
            val newWeather = NewWeatherDataModel().also {
                if (weather.isGps && weather.id == -1) {
                    it.id = this@SaveWeatherListTransaction.maxId + 1
                } else {
                    it.id = weather.id
                }
                it.cityId = weather.cityId
                it.cityName = weather.cityName
                it.isCurrentSendWeather = true
                it.isGps = weather.isGps
                it.isFuture = weather.isFuture
                it.showGpsWeather = weather.showGpsWeather
                it.time = weather.time
                it.latitude = weather.latitude
                it.longitude = weather.longitude
                it.weatherCode = weather.weatherCode
                it.currTemp = weather.currTemp
                it.maxTemp = weather.maxTemp
                it.minTemp = weather.minTemp
                it.futureWeatherJson = this@SaveWeatherListTransaction.json
            }
            // A previously flagged row of the same city is deleted before the new flagged row is
            // inserted; another city's row stays, unflagged above.
            if (currentSendWeather != null && currentSendWeather.cityId == weather.cityId) {
                w.q(currentSendWeather)
            }
            realm.copyToRealm(newWeather)
        }
        // The caller's object is updated too, so list[0] carries the flag and the json whichever
        // branch ran.
        weather.isCurrentSendWeather = true
        weather.futureWeatherJson = json
        if (weather.isGps && weather.id == -1) {
            // Here a new GPS entry gets the same id in memory as the stored row, maxId + 1.
            weather.id = maxId + 1
        }
        list[0] = weather
    }
}
