/*
 * Copies five fields of todayWeather into the caller's reference holders, so the caller can read
 * them after this function has run. The argument is only cast to MutableRealm and is not otherwise
 * used; any other type throws.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.Ref

class LoadTodayWeatherTransaction(
    private val futureWeatherJson: Ref.ObjectRef<String?>,
    private val todayWeather: NewWeatherDataModel,
    private val weatherFutureTime: Ref.LongRef,
    private val isGps: Ref.BooleanRef,
    private val longitude: Ref.DoubleRef,
    private val latitude: Ref.DoubleRef,
) : Function1<Any?, Unit> {

    override fun invoke(transaction: Any?) {
        with(transaction as io.realm.kotlin.MutableRealm) {
            futureWeatherJson.element = todayWeather.futureWeatherJson
            weatherFutureTime.element = todayWeather.time * 1000L / 1000L
            isGps.element = todayWeather.isGps
            longitude.element = todayWeather.longitude
            latitude.element = todayWeather.latitude
        }
    }
}
