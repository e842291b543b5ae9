/*
 * Requests the current weather for one city id once an API key arrives, and routes the outcome to
 * the success and failure callbacks the caller supplies. The endpoint comes from remote config,
 * and the URL picks one of three WeatherApiService calls. The chosen observable runs on the io
 * scheduler, and CityWeatherObserver receives its results on the Android main thread. An empty key
 * or a URL that cannot be parsed ends in onFailure without any request.
 */
package com.dradanor.orunningplus.function.weather

import api.WeatherApiService
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.RetrofitProvider
import app.config.RemoteConfig
import app.net.request.GeocodeUrlChecker
import logging.Logger2
import java.net.URL

class FetchCurrentWeatherAction(
    private val onFailure: () -> Unit,
    private val cityId: Int,
    private val repository: WeatherRepository,
    private val onSuccess: (NewWeatherDataModel) -> Unit,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        // The argument must be a String key; any other type throws ClassCastException here.
        val key = it as String
        Logger2.debug("天气Api Key：" + key)
        if (key.isNotEmpty()) {
            var url: URL? = null
            var failure: Throwable? = null
            // An empty or malformed config value makes the URL constructor throw, which leaves url
            // null and sets failure. So exactly one of the request block and the failure block
            // below runs.
            runCatching {
                URL(RemoteConfig.getString("openweather_current_weather_url").ifEmpty { "" })
            }.onSuccess { parsedUrl ->
                url = parsedUrl
            }.onFailure { throwable ->
                failure = throwable
            }
            url?.let { requestUrl ->
                val baseUrl = requestUrl.protocol + "://" + requestUrl.host
                val service = RetrofitProvider.getRetrofit(baseUrl)
                    .create(WeatherApiService::class.java)
                val callback = CityWeatherObserver(repository, onFailure, onSuccess)
                val observable = when {
                    // Sync-server URLs also get the common server valueMap and crcValueMap.
                    // Otherwise a check result of 0 picks getCurrentWeather, and any other result
                    // picks the fallback.
                    AppUtils.isSyncServerUrl(requestUrl.toString()) -> {
                        val parameters = OSportApplication.commonServerParameter
                        service.getCurrentWeatherFromServer(
                            requestUrl.toString(),
                            parameters.valueMap,
                            parameters.crcValueMap,
                            cityId.toString(),
                            "metric",
                            key,
                        )
                    }
                    GeocodeUrlChecker.check(requestUrl.toString()) == 0 -> {
                        service.getCurrentWeather(
                            requestUrl.toString(),
                            cityId.toString(),
                            "metric",
                            key,
                        )
                    }
                    else -> {
                        service.getCurrentWeatherFallback(
                            requestUrl.toString(),
                            cityId.toString(),
                            "metric",
                            key,
                        )
                    }
                }
                observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(callback)
            }
            failure?.let {
                onFailure.invoke()
                Unit
            }
        } else {
            onFailure.invoke()
        }
    }
}
