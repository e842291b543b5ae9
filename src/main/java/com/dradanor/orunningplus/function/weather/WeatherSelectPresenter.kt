/*
 * Presenter that reads every stored weather record and orders them through sortWeatherList. It
 * refreshes the first record and a GPS record at index 1 when either is stale, and pushes the list
 * to the view. Staleness combines a RemoteConfig cache age with the distance from the location
 * captured at construction. After detachView, the view updates here are skipped.
 */
package com.dradanor.orunningplus.function.weather

import android.location.Location
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.utils.AppUtils
import app.config.RemoteConfig
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import kotlin.jvm.internal.Ref
import logging.Logger2
import mvp.MvpPresenter
import app.sorting.RecordComparator
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils

class WeatherSelectPresenter : MvpPresenter {
    /**
     * Converts hours to seconds, so a config value of 2 gives 7200.
     */
    private val cacheSeconds = RemoteConfig.weatherCacheHours() * 60 * 60
    private val maxDistanceKm = RemoteConfig.weatherRangeKm()
    var view: WeatherDataSource? = null
    val repository = WeatherRepository()
    /**
     * Read once at construction, so isWeatherExpired always measures against this fixed location.
     */
    private val location: Location? = AppUtils.bestLastLocation

    override fun detachView() {
        view = null
    }

    /**
     * 获取上次保存到数据库的天气
     */
    fun loadWeather() {
        val realm = DatabaseHolder.db
        val listWeather = UiHelpers.findAll(realm as RealmImpl, NewWeatherDataModel::class, "TRUEPREDICATE")
        val sortedWeatherList = ArrayList(sortWeatherList(listWeather))
        // With no stored records, the view is never updated.
        if (sortedWeatherList.isEmpty()) {
            return
        }
        // 统计发出的天气请求数
        val requestCount = Ref.IntRef()
        // The first entry is the send-weather record whenever one exists, because sortWeatherList
        // moves it there last.
        if (isWeatherExpired(sortedWeatherList.first())) {
            Logger2.log("天气过期：手表天气！！")
            requestCount.element++

            val getWeatherSuccess = WeatherUpdateSuccessCallback(requestCount, this, sortedWeatherList)
            val getWeatherFailed = WeatherUpdateFailureCallback(requestCount)
            repository.loadCurrentWeather(getWeatherFailed, getWeatherSuccess)
        }

        // When a send record sits first, sortWeatherList places the first GPS record second, so a
        // separate GPS record is found at index 1.
        if (sortedWeatherList.size > 1 && sortedWeatherList[1].isGps) {
            val gpsWeather = sortedWeatherList[1]
            if (isWeatherExpired(gpsWeather)) {
                Logger2.log("天气过期：Gps天气！！")
                requestCount.element++
                repository.requestWeatherModelByLocation(
                    gpsWeather.latitude, gpsWeather.longitude,
                    GpsWeatherUpdateSuccessCallback(gpsWeather, this, sortedWeatherList, requestCount),
                    GpsWeatherUpdateFailureCallback(requestCount)
                )
            } else {
                view?.updateCityList(sortedWeatherList)
            }
        } else {
            // If only the first record was stale, the view still receives the current list here,
            // before that refresh returns.
            view?.updateCityList(sortedWeatherList)
        }
        UiHelpers.logList("历史查询过的当天天气：", listWeather)
    }


    private fun isWeatherExpired(lastWeather: NewWeatherDataModel): Boolean {
        // Expired when more than cacheSeconds have passed since time, or when a GPS record lies
        // beyond maxDistanceKm*1000 in getDistance's units, so 5 km gives 5000. With no location,
        // the distance is measured to 0,0.
        val weatherCacheTimeOut =
            DateUtils.currentTimeSeconds() - lastWeather.time * 1000 / 1000 > cacheSeconds
        val gpsWeatherOverDistance = DateUtils.getDistance(
            lastWeather.longitude,
            lastWeather.latitude,
            location?.longitude ?: 0.0,
            location?.latitude ?: 0.0
        ) > maxDistanceKm.toFloat() * 1000 && lastWeather.isGps
        return weatherCacheTimeOut || gpsWeatherOverDistance
    }

    /** The search field's name for [requestWeatherByCity]. */
    fun searchCity(city: String?) = requestWeatherByCity(city)

    fun requestWeatherByCity(city: String?) {
        // Null or empty input starts no request.
        if (city.isNullOrEmpty()) {
            return
        }
        AppUtils.fetchOpenWeatherKey(
            FindWeatherByCityRequest(city, WeatherListSuccessHandler(this), repository)
        )
    }

    companion object {
        @JvmStatic
        fun sortWeatherList(list: List<NewWeatherDataModel>): List<NewWeatherDataModel> {
            if (list.isEmpty()) {
                return list
            }
            // Keeps the first record seen for each cityId.
            val uniqueList = list.distinctBy { it.cityId }
            val result = ArrayList(uniqueList)
            if (result.size > 1) {
                result.sortWith(RecordComparator(20))
            }
            // 提前Gps天气
            val gpsIndex = result.indexOfFirst { it.isGps }
            // Moving the first GPS record to the front and then the first send record leaves the
            // send record first and the GPS record second: [A send, B, C gps] becomes [C, A, B],
            // then [A, C, B].
            if (gpsIndex != -1) {
                val gpsWeather = result[gpsIndex]
                result.remove(gpsWeather)
                result.add(0, gpsWeather)
            }
            // 提前当前发送的天气至第一位
            val sendWeatherIndex = result.indexOfFirst { it.isCurrentSendWeather }
            if (sendWeatherIndex != -1) {
                val sendWeather = result[sendWeatherIndex]
                result.remove(sendWeather)
                result.add(0, sendWeather)
            }
            return result
        }
    }
}
