/*
 * Success callback for today's weather update. It decrements the shared counter, logs, and asks
 * the repository to fetch weather for the same city. The request is given a
 * SaveWeatherResponseTransaction, which shares this list and counter, to handle the response, and
 * a lambda that returns InstanceFactory.weatherTodayInstance().
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.InstanceFactory
import logging.Logger2
import kotlin.jvm.internal.Ref

internal class WeatherUpdateSuccessCallback(
    private val count: Ref.IntRef,
    private val presenter: WeatherSelectPresenter,
    private val list: ArrayList<NewWeatherDataModel>
) : (NewWeatherDataModel) -> Unit {

    override fun invoke(weather: NewWeatherDataModel) {
        --count.element
        Logger2.d("手表当天天气更新成功！！！")
        presenter.repository.fetchWeather(
            weather,
            SaveWeatherResponseTransaction(weather, presenter, list, count),
            { InstanceFactory.weatherTodayInstance() }
        )
    }
}
