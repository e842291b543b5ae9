/*
 * Starts a current-weather request for one latitude and longitude pair, given an API key. A URL is
 * read from remote config, a Retrofit service is built on that URL's scheme and host, and one of
 * three service methods is chosen by testing the full URL. The chosen Observable runs on the IO
 * scheduler and reports on the main thread through a WeatherEntityObserver that holds the
 * repository and both callbacks. An empty key, or a config string that cannot be parsed as a URL,
 * ends in onFailure and no request is made.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.WeatherEntity
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.RetrofitProvider
import app.config.RemoteConfig
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import api.WeatherApiService
import app.net.request.GeocodeUrlChecker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.net.URL

internal class FetchCurrentWeatherAction2(
    private val onFailure: () -> Unit,
    private val lat: Double,
    private val lon: Double,
    private val repository: WeatherRepository,
    private val onSuccess: (NewWeatherDataModel?) -> Unit
) : (String) -> Unit {
    override fun invoke(key: String) {
        var observable: Observable<WeatherEntity>
        if (key.isNotEmpty()) {
            // runCatching turns the exception from a malformed URL into null, so a bad config
            // value goes to onFailure instead of throwing.
            val string = runCatching {
                URL(
                    RemoteConfig.getString("openweather_current_weather_url").ifEmpty {
                        ""
                    }
                )
            }.getOrNull()
            if (string == null) {
                onFailure()
                return
            }
            val retrofitProvider = RetrofitProvider.sharedInstance
            val protocol = string.protocol
            val host = string.host
            // Only scheme and host form the base URL; the full URL, path and query included, is
            // passed as the first argument of each service call.
            val retrofit = retrofitProvider.createRetrofit("$protocol://$host")
            val create = retrofit.create(WeatherApiService::class.java)
            val url = string.toString()

            // Sync-server URLs also get the default server parameters' value map and CRC map;
            // every branch sends the same coordinates, key, "metric" and "zh_cn".
            if (AppUtils.isSyncServerUrl(url)) {
                val defaultServerParameters = OSportApplication.defaultServerParameters
                observable = create.getCurrentWeatherWithParams(
                    url,
                    defaultServerParameters.valueMap,
                    defaultServerParameters.crcValueMap,
                    lat.toString(),
                    lon.toString(),
                    key,
                    "metric",
                    "zh_cn"
                )
            } else {
                // A checker result of 0 selects getCurrentWeather and any other value selects
                // getCurrentWeatherAlt; the arguments are the same in both.
                observable = if (GeocodeUrlChecker.checkUrl(url) == 0) {
                    create.getCurrentWeather(
                        url,
                        lat.toString(),
                        lon.toString(),
                        key,
                        "metric",
                        "zh_cn"
                    )
                } else {
                    create.getCurrentWeatherAlt(
                        url,
                        lat.toString(),
                        lon.toString(),
                        key,
                        "metric",
                        "zh_cn"
                    )
                }
            }
            // The request runs on Schedulers.io() and results are delivered on the Android main
            // thread, so the callbacks may touch the UI.
            observable.subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                WeatherEntityObserver(
                    repository,
                    onFailure,
                    onSuccess
                )
            )
        } else {
            // An empty key fails at once, without any network call.
            onFailure()
        }
    }
}
