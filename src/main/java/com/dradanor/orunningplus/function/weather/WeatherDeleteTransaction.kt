/*
 * Hands b.r a query for NewWeatherDataModel rows that match item on all four of cityId, cityName,
 * isCurrentSendWeather and futureWeatherJson. A row that differs in any one of them, such as a
 * newer forecast JSON, does not match.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.internal.MutableRealmImpl

class WeatherDeleteTransaction(
    private val item: NewWeatherDataModel,
) : Function1<Any?, Unit> {

    override fun invoke(transaction: Any?) {
        val realm = transaction as io.realm.kotlin.MutableRealm
        androidx.health.connect.client.records.b.r(
            realm as MutableRealmImpl,
            NewWeatherDataModel::class,
            "cityId == $0 AND cityName == $1 AND isCurrentSendWeather == $2 AND futureWeatherJson == $3",
            item.cityId,
            item.cityName,
            item.isCurrentSendWeather,
            item.futureWeatherJson,
        )
    }
}
