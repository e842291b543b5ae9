/*
 * Receives the weather list from a city-name search, logs it, and passes it to the database's o
 * inside a WeatherListRefreshTransaction. The list elements are assumed, not checked, to be
 * NewWeatherDataModel.
 */
package com.dradanor.orunningplus.function.weather

import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.NewWeatherDataModel
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl

class WeatherListSuccessHandler(
    private val presenter: WeatherSelectPresenter,
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        val weatherList = data as List<*>
        UiHelpers.logList("按城市名请求天气成功：", weatherList)
        (DatabaseHolder.db as RealmImpl).o(
            WeatherListRefreshTransaction(
                presenter,
                weatherList as List<NewWeatherDataModel>,
            ),
        )
    }
}
