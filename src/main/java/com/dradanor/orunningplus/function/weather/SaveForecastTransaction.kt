/*
 * Hands the mutable realm, the LocalWeatherModel class and a filter query to b.r.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.orunningplus.bean.WeatherForecastEntiy
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class SaveForecastTransaction(private val forecastDay: WeatherForecastEntiy.CityBean.ForecastBean.ForecastDayBean, private val cityId: Int) : Function1<MutableRealm, Unit> {

	override fun invoke(p1: MutableRealm): Unit {
		// The args bind $0 to true, $1 to the forecast date and $2 to cityId, so the query matches
		// future entries for that date and city.
		val args = arrayOf<Any?>(true, forecastDay.forecastDate, cityId)
		androidx.health.connect.client.records.b.r(
            p1 as MutableRealmImpl,
            LocalWeatherModel::class,
            "isfuture == $0 AND date == $1 AND cityId == $2",
            *args
        )
	}
}
