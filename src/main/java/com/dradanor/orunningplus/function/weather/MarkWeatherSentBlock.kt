/*
 * Write-scope block that sets isCurrentSendWeather to true on the record whose send flag, city
 * name and city id equal the bean's. It returns Unit when the flag was set, and null when b.g or u
 * yields nothing.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class MarkWeatherSentBlock(
    private val bean: NewWeatherDataModel
) : (MutableRealm) -> Unit? {

    override fun invoke(writeScope: MutableRealm): Unit? {
        // Throws ClassCastException if the scope is not a MutableRealmImpl.
        val mutableRealm = writeScope as MutableRealmImpl
        val savedWeather = androidx.health.connect.client.records.b.g(
            mutableRealm,
            NewWeatherDataModel::class,
            "isCurrentSendWeather == $0 AND cityName == $1 AND cityId == $2",
            *arrayOf(bean.isCurrentSendWeather, bean.cityName, bean.cityId),
        ) as NewWeatherDataModel?
        if (savedWeather != null) {
            val latestWeather = mutableRealm.u(savedWeather)
            if (latestWeather != null) {
                // 修改发送字段为true
                latestWeather.isCurrentSendWeather = true
                return Unit
            }
        }
        return null
    }
}
