/*
 * Handles the JSON from a weather-send callback. It writes the JSON onto weather in the database,
 * passes weather and the JSON to the activity's requester, and posts an "update_weather" EventBus
 * message. A managed weather is updated through UpdateWeatherJsonTransaction. An unmanaged weather
 * is copied with the JSON and stored through CopyWeatherTransaction.
 */
package com.dradanor.orunningplus.function.weather

import androidx.health.connect.client.records.b
import app.db.DatabaseHolder
import com.dradanor.db.model.NewWeatherDataModel
import event.EventMessage
import io.realm.kotlin.ext.isManaged

class WeatherCallbackHandler(
    private val weather: NewWeatherDataModel,
    private val activity: WeatherSelectActivity
) : (String) -> Unit {

    override fun invoke(json: String) {
        b.x("发送天气回调  ", weather.isManaged())

        if (weather.isManaged()) {

            DatabaseHolder.db.o(UpdateWeatherJsonTransaction(weather, json))
        } else {
            // The copy keeps weather's own id, not a new maxId-based one.
            val newWeather = NewWeatherDataModel().apply {
                id = weather.id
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
                futureWeatherJson = json
            }
            DatabaseHolder.db.o(CopyWeatherTransaction(newWeather))
        }
        activity.requester.saveFutureWeather(weather, json)
        // The event carries the original object; in the unmanaged branch its own futureWeatherJson
        // is not set here, only the copy's.
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_weather", weather))
    }
}
