/*
 * Stores a weather entry under a given id and returns a result to whoever ran the transaction. For
 * a managed entry, that result is the value of the let on the object u returns, which is Unit or
 * null. For an unmanaged entry, it is the row copyToRealm produces. The unmanaged copy keeps every
 * field of the entry, including its isCurrentSendWeather flag and forecast JSON, and replaces only
 * id.
 */
package com.dradanor.orunningplus.function.weather

import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.isValid
import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.internal.MutableRealmImpl

class SaveWeatherTransaction(
    private val weather: NewWeatherDataModel,
    private val id: Int,
) : Function1<Any?, Any?> {

    override fun invoke(transaction: Any?): Any? {
        val realm = transaction as io.realm.kotlin.MutableRealm
        val w3 = realm as MutableRealmImpl
        return if (weather.isManaged()) {
            val managedSend = w3.u(weather)
            managedSend?.let {
                it.id = this@SaveWeatherTransaction.id
            }
        } else {
            val weather2 = NewWeatherDataModel().also {
                // In both branches, the id argument takes the place of weather.id.
                it.id = this@SaveWeatherTransaction.id
                it.cityId = weather.cityId
                it.cityName = weather.cityName
                it.isCurrentSendWeather = weather.isCurrentSendWeather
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
                it.futureWeatherJson = weather.futureWeatherJson
            }
            if (weather.isValid() && weather.isManaged()) {
                w3.q(weather)
            }
            realm.copyToRealm(weather2)
        }
    }
}
