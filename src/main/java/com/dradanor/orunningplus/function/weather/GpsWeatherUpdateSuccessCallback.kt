/*
 * Success callback for the GPS weather update. It decrements the shared counter, gets maxId from a
 * TRUEPREDICATE query chain on NewWeatherDataModel (0 when that yields null), and runs
 * GpsWeatherSyncTransaction with it. It then puts weather at index 1 of the list and asks the view
 * to redraw.
 */
package com.dradanor.orunningplus.function.weather

import app.db.DatabaseHolder
import com.dradanor.db.model.NewWeatherDataModel
import logging.Logger2
import kotlin.jvm.internal.Ref

internal class GpsWeatherUpdateSuccessCallback(
    private val gpsWeather: NewWeatherDataModel,
    private val presenter: WeatherSelectPresenter,
    private val list: ArrayList<NewWeatherDataModel>,
    private val count: Ref.IntRef,
) : (NewWeatherDataModel) -> Unit {
    override fun invoke(weather: NewWeatherDataModel) {
        --count.element
        val maxId = DatabaseHolder.db.j(
            NewWeatherDataModel::class,
            "TRUEPREDICATE",
            *emptyArray<Any?>()
        ).b(Int::class).a() ?: 0

        DatabaseHolder.db.o(GpsWeatherSyncTransaction(weather, maxId, gpsWeather))

        // Replaces an existing slot, so the list must already hold at least two items or this
        // throws IndexOutOfBoundsException.
        list[1] = weather
        Logger2.d("手表Gps天气更新成功！！！")
        // With no view attached, the list is changed but nothing is redrawn.
        presenter.view?.updateCityList(list)
    }
}
