/*
 * Realm write-transaction body that stores weather as the GPS weather entry. If the isGps query
 * finds a previous record whose cityId differs from weather, weather is written and that old
 * record's isGps is cleared. Otherwise weather is given gpsWeather's id. A managed weather is
 * changed through p.u, while an unmanaged one is copied field by field into a new object and
 * stored with copyToRealm. The result is Unit, the stored copy, or null, depending on the branch
 * and on whether p.u returns null.
 */
package com.dradanor.orunningplus.function.weather

import androidx.health.connect.client.records.b
import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.MutableRealm

internal class GpsWeatherSyncTransaction(
    private val weather: NewWeatherDataModel,
    private val maxId: Int,
    private val gpsWeather: NewWeatherDataModel
) : (MutableRealm) -> Any? {

    override fun invoke(p: MutableRealm): Any? {
        // The result is cast to a nullable model, so when nothing is found the else branch below
        // runs.
        val oldWeather = b.g(
            p,
            NewWeatherDataModel::class,
            "isGps == $0",
            *arrayOf<Any?>(true)
        ) as NewWeatherDataModel?

        if (oldWeather != null && oldWeather.cityId != weather.cityId) {
            // When the city differs, a managed weather gets maxId + 1; for example, a maxId of 7
            // gives it id 8.
            if (weather.isManaged()) {
                p.u(weather)?.let {
                    it.id = maxId + 1
                }
            } else {
                // Every field is copied from weather except id, which comes from gpsWeather.
                var copyData = NewWeatherDataModel().apply {
                    id = gpsWeather.id
                    cityId = weather.cityId
                    cityName = weather.cityName
                    isCurrentSendWeather = weather.isCurrentSendWeather
                    isGps = weather.isGps
                    isFuture = weather.isFuture
                    showGpsWeather = weather.showGpsWeather
                    time = weather.time
                    latitude = weather.latitude
                    longitude = weather.longitude
                    weatherCode = weather.weatherCode
                    currTemp = weather.currTemp
                    maxTemp = weather.maxTemp
                    minTemp = weather.minTemp
                    futureWeatherJson = weather.futureWeatherJson
                }
                p.copyToRealm(copyData)
            }

            // The previous record keeps its row but loses isGps; Unit is returned only when p.u
            // gives a non-null object.
            p.u(oldWeather)?.let {
                it.isGps = false
                return Unit
            }
        } else {
            // Same city, or no previous record: weather takes gpsWeather's id.
            if (!weather.isManaged()) {
                var copyData = NewWeatherDataModel().apply {
                    id = gpsWeather.id
                    cityId = weather.cityId
                    cityName = weather.cityName
                    isCurrentSendWeather = weather.isCurrentSendWeather
                    isGps = weather.isGps
                    isFuture = weather.isFuture
                    showGpsWeather = weather.showGpsWeather
                    time = weather.time
                    latitude = weather.latitude
                    longitude = weather.longitude
                    weatherCode = weather.weatherCode
                    currTemp = weather.currTemp
                    maxTemp = weather.maxTemp
                    minTemp = weather.minTemp
                    futureWeatherJson = weather.futureWeatherJson
                }
                // The object returned by copyToRealm becomes the transaction result.
                return p.copyToRealm(copyData)
            }
            p.u(weather)?.let {
                it.id = gpsWeather.id
                return Unit
            }
        }
        // Reached when p.u returned null in either branch.
        return null
    }
}
