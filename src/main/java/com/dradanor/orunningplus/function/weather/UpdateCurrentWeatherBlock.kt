/*
 * Write-scope block that, when the fetched data names a different city, clears the GPS and send
 * flags on the record u returns for currWeather, then passes one query to q.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class UpdateCurrentWeatherBlock(
    private val currWeather: NewWeatherDataModel,
    private val data: NewWeatherDataModel
) : (MutableRealm) -> Unit {

    override fun invoke(writeScope: MutableRealm) {
        val mutableRealm = writeScope as MutableRealmImpl
        val nowWeather = mutableRealm.u(currWeather)
        // If u returns null, this branch still runs whenever data.cityId is non-null, but the safe
        // calls then change nothing.
        if (nowWeather?.cityId != data.cityId) {
            // 城市不一致时，取消旧记录的Gps标记
            nowWeather?.isGps = false
            // 城市不一致时，取消旧记录的当前发送标记
            nowWeather?.isCurrentSendWeather = false
        }

        // Checks currWeather itself, not nowWeather, to pick between the cityId query and the
        // query for every GPS row.
        if (currWeather.cityId != data.cityId) {
            val cityQuery =
                mutableRealm.w(NewWeatherDataModel::class, "cityId == $0", data.cityId).a()
            mutableRealm.q(cityQuery)
        } else {
            val gpsQuery =
                mutableRealm.w(NewWeatherDataModel::class, "isGps == $0", true).a()
            mutableRealm.q(gpsQuery)
        }
    }
}
