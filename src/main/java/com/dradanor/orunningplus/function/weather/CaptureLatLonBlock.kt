/*
 * Ignores its write scope and copies todayWeather's latitude and longitude into the two shared Ref
 * holders, so the values can be read outside the block after it runs.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class CaptureLatLonBlock(
    private val lat: Ref.DoubleRef,
    private val todayWeather: NewWeatherDataModel,
    private val lon: Ref.DoubleRef
) : (MutableRealm) -> Unit {

    override fun invoke(writeScope: MutableRealm) {
        lat.element = todayWeather.latitude
        lon.element = todayWeather.longitude
    }
}
