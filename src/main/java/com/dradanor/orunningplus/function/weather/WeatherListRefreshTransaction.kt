/*
 * Stores the first weather of a city-name search and refreshes the city list shown by the
 * presenter's view. The entry reuses the id of a stored non-GPS row with the same cityId, or else
 * takes cityId + 1, so cityId 5 gives id 6. All rows are then read, sorted and passed to
 * WeatherSelectActivity, but only if a view is attached.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.internal.MutableRealmImpl

class WeatherListRefreshTransaction(
    private val presenter: WeatherSelectPresenter,
    private val list: List<NewWeatherDataModel>,
) : Function1<Any?, Unit> {

    override fun invoke(transaction: Any?) {
        val realm = transaction as io.realm.kotlin.MutableRealm
        val currentWeather = list.first()
        val w = realm as MutableRealmImpl
        val storedWeather = androidx.health.connect.client.records.b.g(
            w,
            NewWeatherDataModel::class,
            "cityId == $0 AND isGps == $1",
            currentWeather.cityId,
            false,
        ) as NewWeatherDataModel?
        if (storedWeather != null) {
            currentWeather.id = storedWeather.id
        } else {
            currentWeather.id = currentWeather.cityId + 1
        }
        realm.copyToRealm(currentWeather)
        val weatherList = w.w(NewWeatherDataModel::class, "TRUEPREDICATE").a().toList()
        val view = presenter.view
        if (view != null) {
            val sortedWeatherList = WeatherSelectPresenter.sortWeatherList(weatherList)
            (view as WeatherSelectActivity).updateCityList(sortedWeatherList)
        }
    }
}
