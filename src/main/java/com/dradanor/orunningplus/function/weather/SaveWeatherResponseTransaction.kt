/*
 * Handles a future-weather JSON response for one city. It logs the JSON, gets maxId (0 when the
 * query chain yields null), and in one write transaction gives the weather id maxId + 1. A managed
 * weather is renumbered and gets the JSON through p.u. An unmanaged weather is stored as a new
 * copy that holds the JSON. After the transaction call returns, the repository saves the JSON and
 * the view redraws the list.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import logging.Logger2
import app.db.DatabaseHolder
import io.realm.kotlin.ext.isManaged
import kotlin.jvm.internal.Ref

class SaveWeatherResponseTransaction(
    private val weather: NewWeatherDataModel,
    private val presenter: WeatherSelectPresenter,
    private val list: List<NewWeatherDataModel>,
    private val count: Ref.IntRef
) : (String) -> Unit {

    override fun invoke(json: String) {
        var t = "请求未来天气成功！！"
        Logger2.d(t)
        Logger2.d("未来天气请求成功 -》$json")

        // With no stored value maxId is 0, so the first id given out is 1; a maxId of 4 gives 5.
        var maxId = DatabaseHolder.db.j(
            NewWeatherDataModel::class,
            "TRUEPREDICATE",
            *emptyArray<Any?>()
        ).b(Int::class).a() ?: 0

        DatabaseHolder.db.o { privateMutableRealm ->
            if (weather.isManaged()) {
                privateMutableRealm.u(weather)?.let {
                    it.id = maxId + 1
                }

            } else {
                // The copy takes futureWeatherJson from the response, not from weather; every
                // other field except id comes from weather.
                var copyData = NewWeatherDataModel().apply {
                    id = maxId + 1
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
                // An unmanaged object has no stored row to delete; the copy carries the JSON.
                privateMutableRealm.copyToRealm(copyData)
            }
            // Looks a stored object up inside the transaction; if absent, the JSON is not written
            // to the database here.
            val r = if (weather.isManaged()) privateMutableRealm.u(weather) else null
            r?.let {


                it.futureWeatherJson = json
            }

        }
        // The original weather object is passed here even when only its copy was written to the
        // database.
        presenter.repository.saveFutureWeather(weather, json)
        // A null view skips the redraw.
        presenter.view?.updateCityList(list)
    }
}
