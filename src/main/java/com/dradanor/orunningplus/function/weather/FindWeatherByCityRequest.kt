/*
 * Looks up weather by city name once an API key arrives. It picks one of three WeatherApiService
 * calls from the remote-config URL and enqueues a CityNameWeatherCallback, which hands results to
 * the given WeatherListSuccessHandler. Unlike the current-weather action, it uses a Retrofit Call
 * with enqueue rather than an Rx observable. Its failure action is fixed inside the class instead
 * of passed in. An empty key or a URL that cannot be parsed runs that fixed action without making
 * any request.
 */
package com.dradanor.orunningplus.function.weather

import api.WeatherApiService
import com.dradanor.orunningplus.InstanceFactory
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.RetrofitProvider
import app.config.RemoteConfig
import app.net.request.GeocodeUrlChecker
import logging.Logger2
import java.net.URL

class FindWeatherByCityRequest(
    private val cityName: String,
    private val onSuccess: WeatherListSuccessHandler,
    private val repository: WeatherRepository,
) : Function1<Any?, Unit> {

    /**
     * The callback and both local failure paths share this action; it calls
     * InstanceFactory.weatherCityInstance() and discards the result.
     */
    private val onFailure: () -> Unit = { InstanceFactory.weatherCityInstance() }

    override fun invoke(it: Any?) {
        val key = it as String
        Logger2.debug("天气Api Key：" + key)
        if (key.isNotEmpty()) {
            var url: URL? = null
            var failure: Throwable? = null
            runCatching {
                // A blank config value makes URL throw, so requestUrl stays null and failure is
                // set; exactly one of the enqueue block and the failure block runs.
                URL(RemoteConfig.getString("openweather_find_weather_url").ifEmpty { "" })
            }.onSuccess { parsedUrl ->
                url = parsedUrl
            }.onFailure { throwable ->
                failure = throwable
            }
            val requestUrl = url
            if (requestUrl != null) {
                // Only the protocol and host form the Retrofit base; the complete URL is passed to
                // each call.
                val baseUrl = requestUrl.protocol + "://" + requestUrl.host
                val service = RetrofitProvider.getRetrofit(baseUrl)
                    .create(WeatherApiService::class.java)
                val call = when {
                    AppUtils.isSyncServerUrl(requestUrl.toString()) -> {
                        val parameters = OSportApplication.commonServerParameter
                        service.findWeatherFromServer(
                            requestUrl.toString(),
                            parameters.valueMap,
                            parameters.crcValueMap,
                            cityName,
                            "metric",
                            key,
                        )
                    }
                    GeocodeUrlChecker.check(requestUrl.toString()) == 0 -> {
                        service.findWeather(
                            requestUrl.toString(),
                            cityName,
                            "metric",
                            key,
                        )
                    }
                    else -> {
                        service.findWeatherFallback(
                            requestUrl.toString(),
                            cityName,
                            "metric",
                            key,
                        )
                    }
                }
                call.enqueue(
                    CityNameWeatherCallback(
                        repository,
                        onFailure,
                        onSuccess,
                    ),
                )
            }
            failure?.let { throwable ->
                Logger2.debug("异常：$throwable")
                onFailure.invoke()
            }
        } else {
            onFailure.invoke()
        }
    }
}
