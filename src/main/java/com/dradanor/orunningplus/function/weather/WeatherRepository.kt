/*
 * Fetches current weather and multi-day forecasts over HTTP and keeps them in the Realm database
 * held by DatabaseHolder. loadCurrentWeather chooses between reusing the stored current-weather
 * row, re-querying by coordinates and re-querying by city id. The todayFetching and
 * locationFetching flags stop a second current-weather load from starting while one is running.
 * loadFutureWeather reuses stored forecast rows unless they are too old or the device has moved;
 * otherwise requestFutureWeather picks an endpoint from remote config, and enqueueWeatherRequest
 * passes the response to one of two parsers chosen by that endpoint's method number. Network
 * results arrive on OkHttp's callback thread, while cached results are returned on the calling
 * thread.
 */
package com.dradanor.orunningplus.function.weather

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.obvelio.fundo.dfu.DfuUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.CityListOutputBean
import com.dradanor.orunningplus.bean.WeatherForecastEntiy
import com.dradanor.orunningplus.bean.WeatherMethodTwoBean
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import app.config.RemoteConfig
import app.constants.WeatherCodes
import app.db.DatabaseHolder
import io.realm.kotlin.MutableRealm
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.d0_2
import logging.Logger2
import app.net.request.GeocodeUrlChecker
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils

class WeatherRepository {

    /**
     * Set while a stored weather row is being checked or refreshed. loadCurrentWeather returns at
     * once while this or locationFetching is true, so a call made during a fetch gets no callback
     * at all. It is cleared in each success and failure callback of that branch.
     */
    @JvmField
    var todayFetching: Boolean = false

    /**
     * Set while the first fetch by coordinates runs, when no stored weather row exists yet. It is
     * checked by the same guard in loadCurrentWeather.
     */
    @JvmField
    var locationFetching: Boolean = false

    // use location to getData weather
    fun requestWeatherByLocation(latitude: Double, longitude: Double, success: (json: String) -> Unit, onFailure: () -> Unit) {
        // A coordinate that is exactly 0.0 counts as a missing fix. In that case onFailure runs
        // synchronously and no key lookup or request is made.
        if (latitude == 0.0 || longitude == 0.0) {
            Logger2.error("ERROR -》请求天气的经纬度异常！！！")
            onFailure()
            return
        }
        // The API key is delivered through this callback, so the request is built only inside it.
        // units=metric makes OpenWeatherMap return temperatures in Celsius.
        AppUtils.fetchOpenWeatherKey { apiKey ->
            val url = GeocodeUrlChecker.buildRequest("https://api.openweathermap.org/data/2.5/weather?units=metric&appid=$apiKey&lat=$latitude&lon=$longitude", true)
                .build()

            // A new OkHttpClient is created for each call. enqueue runs the request off the
            // calling thread, so success and onFailure are invoked on OkHttp's callback thread.
            OkHttpClient().newCall(url)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Logger2.error("请求failure=${e}")
                        onFailure()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        response.body.use { body ->
                            val json = body?.string()
                            Logger2.info("请求成功==$json")
                            // An empty or null body is reported through onFailure, so the
                            // caller's pending state is cleared.
                            if (json.isNullOrEmpty()) {
                                onFailure()
                                return
                            }
                            // OkHttp calls onResponse for any HTTP status. A non-empty error
                            // payload is therefore passed to success unchanged, and the caller's
                            // Gson parse receives it.
                            success(json)
                        }
                    }
                })
        }
    }

    /** Current weather at a position as a model (the GPS entry of the city list). */
    fun requestWeatherModelByLocation(latitude: Double, longitude: Double, success: (NewWeatherDataModel) -> Unit, onFailure: () -> Unit) =
        AppUtils.fetchOpenWeatherKey(FetchCurrentWeatherAction2(onFailure, latitude, longitude, this) { it?.let(success) ?: onFailure() })

    // by cityId to getData weather
    private fun requestWeatherByCityId(cityId: Int, success: (json: String) -> Unit, onFailure: () -> Unit) {
        // Same flow as requestWeatherByLocation, but the city is addressed by its numeric id and
        // no coordinate check is made first.
        AppUtils.fetchOpenWeatherKey { apiKey ->
            val url =
                GeocodeUrlChecker.buildRequest(
                    "https://api.openweathermap.org/data/2.5/weather?units=metric&appid=$apiKey&id=$cityId",
                    true
                )
                    .build()

            OkHttpClient().newCall(url)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Logger2.error("请求failure=$e")
                        onFailure()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        response.body.use { body ->
                            val json = body?.string()
                            Logger2.info(json.toString())
                            if (json.isNullOrEmpty()) {
                                onFailure()
                                return
                            }
                            success(json)
                        }
                    }
                })
        }
    }

    /**
     * Reads the remote-config list of forecast endpoints and picks the one with the highest method
     * number. It then appends the coordinates from currentWeather and enqueues the request. If no
     * URL is found for that method, no request is made and neither callback runs.
     */
    fun requestFutureWeather(currentWeather: NewWeatherDataModel, callback: (weather: String) -> Unit, localRequest: () -> Unit) {
        val weatherApisArray =
            JsonParser.parseString(RemoteConfig.getValue("weather_forecast_api")).asJsonArray
        val weatherApis = HashMap<Int, String>()
        // 选用 method 值最大的接口
        var weatherMethodSort = -1
        // Example: entries with methods 1 and 2 leave weatherMethodSort at 2 and map both URLs. A
        // repeated method number keeps the later URL. An empty array leaves it at -1, so the
        // lookup returns null.
        weatherApisArray.forEach {
            val obj = it.asJsonObject
            val method = obj.get("method").asInt
            val url = obj.get("url").asString
            if (method > weatherMethodSort) weatherMethodSort = method
            weatherApis[method] = url
            Logger2.info("json 解析后的内容：method = $method, url = $url")
        }
        var weatherApi = weatherApis[weatherMethodSort]

        if (!weatherApi.isNullOrEmpty()) {
            var latitude = 0.0
            var longitude = 0.0

            // The coordinates are read inside a blocking transaction on the shared database.
            // writeBlocking returns only after the block ends, so the values are set before the
            // URL is built.
            DatabaseHolder.db.writeBlocking {
                latitude = currentWeather.latitude
                longitude = currentWeather.longitude
            }

            // Common parameters are added only when AppUtils.isSyncServerUrl accepts the URL.
            if (AppUtils.isSyncServerUrl(weatherApi)) {
                weatherApi = AppUtils.appendCommonParams(weatherApi, true)
            }

            // Method 2 endpoints get the position under both latitude/longitude and lat/long
            // names; all others get lat/long only. Example: lat 31.2, lon 121.5 with method 2
            // appends &latitude=31.2&longitude=121.5&lat=31.2&long=121.5. Because the parameters
            // start with &, the base URL must already hold a query string.
            val apiKeyString =
                if (weatherMethodSort == 2) "$weatherApi&latitude=$latitude&longitude=$longitude&lat=$latitude&long=$longitude" else "$weatherApi&lat=$latitude&long=$longitude"
            Logger2.info("拼接未来天气Url：$apiKeyString")
            // An exception thrown while building or enqueuing the request stops here, and neither
            // callback runs.
            runCatching {
                enqueueWeatherRequest(weatherMethodSort, apiKeyString, currentWeather, callback, localRequest)
            }
        }
    }

    /**
     * Returns the cached forecast JSON when it is fresh and otherwise refreshes through
     * requestFutureWeather. Without both location permissions, or without a last known location,
     * it returns without calling either callback.
     */
    fun loadFutureWeather(todayWeather: NewWeatherDataModel, callback: (weather: String) -> Unit, localRequest: () -> Unit) {
        val context = OSportApplication.context
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            val location = OSportApplication.lastLocation ?: return
            Logger2.info("获取当前定位：$location")
            var futureWeatherJson = ""
            // The config value is in hours and converted to seconds. Example: "3" gives 10800 and
            // "" or "0" gives 21600. A non-numeric value makes toInt throw.
            val shieldingHours = RemoteConfig.getValue("weather_shielding_time_history")
            // 未来天气缓存有效期，默认 6 小时
            val shieldingSeconds =
                (if (shieldingHours.isNotEmpty() && shieldingHours.toInt() > 0) shieldingHours.toInt() else 6).toFloat() * 3600
            var lastUpdateTime = 0L
            var isGps = true
            var longitude = 0.0
            var latitude = 0.0
            // In one transaction, copies the today-weather fields and loads every stored row
            // flagged isfuture. Each row is converted to the NewWeatherDataModel shape the
            // callback expects, with its yyyy-MM-dd date as the timestamp. Freshness is then
            // judged by todayWeather.time, not by any time on these rows.
            DatabaseHolder.db.writeBlocking {
                isGps = todayWeather.isGps
                longitude = todayWeather.longitude
                latitude = todayWeather.latitude
                lastUpdateTime = todayWeather.time
                val cached = query(LocalWeatherModel::class, "isfuture == $0", true).find()
                if (cached.isNotEmpty()) {
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    futureWeatherJson = Gson().toJson(cached.map { toNewWeatherModel(it, isGps, format.parse(it.date) ?: Date()) })
                }
            }
            val distanceLimit = RemoteConfig.getWeatherDistance()
            // distanceBetween takes longitude before latitude for both points. The configured
            // limit is multiplied by 1000 before the comparison, so a limit of 5 is compared
            // against 5000.
            val distance = DateUtils.distanceBetween(longitude, latitude, location.longitude, location.latitude)
            if (futureWeatherJson.isNotEmpty()) {
                // Only GPS-based weather is invalidated by movement; a city chosen by id stays
                // valid until the time limit passes. Example with a 6 h limit and a 5 km limit:
                // rows saved 7 h ago refresh, while rows saved 2 h ago 3 km away are reused.
                val needRefresh = if (isGps) {
                    DateUtils.currentTimeSeconds() - lastUpdateTime > shieldingSeconds || distance > distanceLimit.toFloat() * 1000
                } else {
                    DateUtils.currentTimeSeconds() - lastUpdateTime > shieldingSeconds
                }
                if (needRefresh) {
                    requestFutureWeather(todayWeather, callback, localRequest)
                } else {
                    callback(futureWeatherJson)
                }
            } else {
                // When no forecast rows are stored, a network fetch is always made.
                requestFutureWeather(todayWeather, callback, localRequest)
            }
        }
    }

    /**
     * Sends the forecast request and passes the raw JSON to the parser for the endpoint's method.
     * A network error or a null body falls back to localRequest. A non-null body with any HTTP
     * status goes to a parser.
     */
    fun enqueueWeatherRequest(method: Int, apiKeyString: String, currentWeatherModel: NewWeatherDataModel, callback: (weather: String) -> Unit, localRequest: () -> Unit) {
        val client = OkHttpClient()
        val apiKey: Request.Builder = GeocodeUrlChecker.buildRequest(apiKeyString, true)
        Logger2.error("请求未来天气==${apiKey.build().url}")
        val call = client.newCall(apiKey.build())
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger2.error("请求failure=${e}")
                localRequest()
            }

            override fun onResponse(call: Call, response: Response) {
                response.body.use {
                    val json = it?.string()
                    if (json == null) {
                        localRequest()
                        return
                    }
                    // Method 2 uses the parallel daily-array format; every other method number
                    // uses the city/forecast format.
                    when (method) {
                        2 -> {
                            parseMethodTwoForecast(this@WeatherRepository, json, currentWeatherModel, callback, localRequest)
                        }

                        else -> {
                            parseMethodOneForecast(this@WeatherRepository, json, currentWeatherModel, callback, localRequest)
                        }
                    }
                }
            }
        })
    }

    /**
     * Delivers today's weather, from the stored row when it is near enough and fresh, otherwise
     * from the network. It returns silently while another fetch runs or when location permission
     * is missing, so failure is not called in those cases.
     */
    fun loadCurrentWeather(failure: () -> Unit, success: (weather: NewWeatherDataModel) -> Unit) {
        if (todayFetching || locationFetching) return

        val context = OSportApplication.context
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Logger2.error("请求天气数据，未授权位置信息！")
            return
        }
        // The stored row flagged isCurrentSendWeather is the reference for the distance and age
        // checks.
        val existing = DfuUtils.queryFirst(DatabaseHolder.db, NewWeatherDataModel::class, "isCurrentSendWeather == $0", true)
        val location = OSportApplication.lastLocation

        // 先看当前定位，和最后一次定位数据，是否离的远，和当前配置的是否过期，
        // 如果都没有过期，就可以直接用之前的本地数据
        if (existing != null && location != null) {
            // The flag is held for the whole branch and cleared before each callback runs. A
            // caller may therefore start a new load from inside success or failure.
            todayFetching = true
            // Movement counts only for GPS rows. Example: with a limit of 5, a row 6000 units away
            // counts as far only if existing.isGps is true.
            val isFar = DateUtils.distanceBetween(existing.longitude, existing.latitude, location.longitude, location.latitude) > RemoteConfig.getWeatherDistance().toFloat() * 1000
                    && existing.isGps
            val lastTime = existing.time * 1000 / 1000
            // The expiry hours are converted to seconds and compared with the row's age in
            // seconds. Example: 2 hours gives 7200, so a row stored 8000 seconds ago is expired.
            val expireSeconds = RemoteConfig.getWeatherExpireHours() * 3600
            val isExpire = DateUtils.currentTimeSeconds() - lastTime > expireSeconds
            if (!isFar && !isExpire) {
                Logger2.info("当天天气未过期：$existing")
                todayFetching = false
                success(existing)
            } else if (existing.isGps) {
                // A GPS row is refreshed at the current position. The parsed result takes the
                // stored row's id, so it carries the same id as the existing record.
                requestWeatherByLocation(location.latitude, location.longitude, success = { weather ->
                    val web = Gson().fromJson(weather, NewWeatherDataModel::class.java)
                    web.id = existing.id
                    todayFetching = false
                    success(web)
                }, onFailure = {
                    todayFetching = false
                    failure()
                })
            } else {
                // A city row is refreshed by its city id. Unlike the GPS path, the parsed result
                // keeps whatever id Gson gave it.
                requestWeatherByCityId(existing.cityId, { weather ->
                    todayFetching = false
                    success(Gson().fromJson(weather, NewWeatherDataModel::class.java))
                }, {
                    todayFetching = false
                    failure()
                })
            }
        } else if (existing == null && location != null) {
            // With no stored row, a first fetch by coordinates is guarded by locationFetching
            // instead of todayFetching.
            locationFetching = true
            requestWeatherByLocation(location.latitude, location.longitude, success = { weather ->
                locationFetching = false
                success(Gson().fromJson(weather, NewWeatherDataModel::class.java))
            }, onFailure = {
                locationFetching = false
                failure()
            })
        } else {
            // Reached whenever there is no last known location, whether or not a stored row
            // exists, so failure is reported in both cases.
            locationFetching = false
            failure()
            Logger2.error("未获取到定位，并且本地没有天气数据，请求天气失败！！")
        }
    }

    /** The weather screen's names: fetch a city's forecast (loadFutureWeather) and keep it for the watch. */
    fun fetchWeather(todayWeather: NewWeatherDataModel, callback: (weather: String) -> Unit, localRequest: () -> Unit) =
        loadFutureWeather(todayWeather, callback, localRequest)

    @JvmName("saveFutureWeatherOf")
    fun saveFutureWeather(todayWeather: NewWeatherDataModel, futureWeatherList: String) =
        Companion.saveFutureWeather(todayWeather, futureWeatherList)

    companion object {

        // Copies only the date and the temperatures and weather code; city and coordinates are
        // left unset. time is in seconds, so it is multiplied by 1000 for Date and formatted as
        // yyyy-MM-dd.
        @JvmStatic
        fun toLocalWeatherModel(weather: NewWeatherDataModel): LocalWeatherModel {
            val weatherModel = LocalWeatherModel()
            weatherModel.date = DateUtils.formatDate("yyyy-MM-dd", Date(weather.time * 1000))
            weatherModel.maxTemp = weather.maxTemp
            weatherModel.minTemp = weather.minTemp
            weatherModel.currTemp = weather.currTemp
            weatherModel.weatherCode = weather.weatherCode
            return weatherModel
        }

        // Copies city, position, temperatures and code, and sets time to the given date in whole
        // seconds. isGps comes from the caller. Country, weather name and description are not
        // carried over.
        @JvmStatic
        fun toNewWeatherModel(weather: LocalWeatherModel, isGps: Boolean, date: Date): NewWeatherDataModel {
            val weatherModel = NewWeatherDataModel()
            weatherModel.isGps = isGps
            weatherModel.cityId = weather.cityId
            weatherModel.cityName = weather.cityName
            weatherModel.latitude = weather.latitude
            weatherModel.longitude = weather.longitude
            weatherModel.currTemp = weather.currTemp
            weatherModel.minTemp = weather.minTemp
            weatherModel.maxTemp = weather.maxTemp
            weatherModel.weatherCode = weather.weatherCode
            weatherModel.time = date.time / 1000
            return weatherModel
        }

        // Parses the city/forecast response. For each day with a date, it upserts a stored
        // forecast row and builds a display model, then returns all models as JSON. A missing city
        // or forecast, or no dated days, ends in localRequest.
        @JvmStatic
        fun parseMethodOneForecast(repository: WeatherRepository, json: String, currentWeather: NewWeatherDataModel, callback: (weather: String) -> Unit, localRequest: () -> Unit) {
            val entiy = Gson().fromJson(json, WeatherForecastEntiy::class.java)
            Logger2.info("methodOne 解析：$entiy")
            val models = ArrayList<LocalWeatherModel>()
            entiy?.city?.let { city ->
                val cityId = city.cityId
                val cityName = city.cityName
                val country = city.member?.memName
                val latitude = city.cityLatitude
                val longitude = city.cityLongitude
                // The city id is stored as soon as a city is present, even if no usable days
                // follow.
                SharedPrefUtils.putValue(cityId, "LAST_CITY_ID")
                city.forecast?.let { forecast ->
                    forecast.forecastDay?.forEach { forecastItem ->
                        if (forecastItem.forecastDate.isNullOrEmpty()) {
                            Logger2.info("未来数据为空")
                            return@forEach
                        }
                        val weatherString = forecastItem.weather
                        val maxTemp = forecastItem.maxTemp
                        val minTemp = forecastItem.minTemp
                        // Looks up a row for this date with isfuture false, before the write
                        // below; only its currTemp is used, defaulting to 0.0. Each day is then
                        // saved in its own blocking transaction.
                        val cachedModel = DatabaseHolder.db
                            .query(LocalWeatherModel::class, "isfuture == $0 AND date == $1", false, forecastItem.forecastDate)
                            .find()
                            .firstOrNull()
                        DatabaseHolder.db.writeBlocking {
                            saveForecastEntiy(forecastItem, cityId)
                        }
                        // The display model is built apart from the stored row. Temperatures and
                        // coordinates are parsed only from non-empty strings; otherwise they keep
                        // the model's defaults.
                        val flowWeatherModel = LocalWeatherModel()
                        flowWeatherModel.currTemp = cachedModel?.currTemp ?: 0.0
                        maxTemp?.also { if (maxTemp.isNotEmpty()) flowWeatherModel.maxTemp = maxTemp.toDouble() }
                        minTemp?.also { if (minTemp.isNotEmpty()) flowWeatherModel.minTemp = minTemp.toDouble() }
                        // City names pass through localizeCityName, which can replace them with a
                        // Korean name from the asset list.
                        cityName?.also { flowWeatherModel.cityName = localizeCityName(cityName) }
                        country?.also { flowWeatherModel.countryName = country }
                        flowWeatherModel.cityId = cityId
                        latitude?.also { if (latitude.isNotEmpty()) flowWeatherModel.latitude = latitude.toDouble() }
                        longitude?.also { if (longitude.isNotEmpty()) flowWeatherModel.longitude = longitude.toDouble() }
                        flowWeatherModel.isFuture = true
                        // The empty-date items were skipped above, so this !! cannot fail. A null
                        // weather string maps to the default code.
                        flowWeatherModel.date = forecastItem.forecastDate!!
                        flowWeatherModel.weatherCode = MethodOneWeatherToCode(forecastItem.weather)
                        weatherString?.also {
                            flowWeatherModel.weatherName = weatherString
                        }
                        flowWeatherModel.weatherDescribe = ""
                        models.add(flowWeatherModel)
                        Logger2.info("saveForecastEntiy   $flowWeatherModel")
                    }
                    if (models.isNotEmpty()) {
                        // Dates are parsed with the same yyyy-MM-dd pattern to fill each model's
                        // time in seconds.
                        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val futureWeathers = models.map { toNewWeatherModel(it, currentWeather.isGps, format.parse(it.date) ?: Date()) }
                        callback(Gson().toJson(futureWeathers))
                        return
                    }
                }
            }
            // Reached when the response had no city, had no forecast, or produced no models.
            localRequest()
        }

        // Parses the daily-array format, in which dates, weather codes and min/max temperatures
        // are parallel lists. Any exception, including an index past the end of a shorter list, is
        // caught and ends in localRequest, and so does an empty date list.
        @JvmStatic
        fun parseMethodTwoForecast(repository: WeatherRepository, json: String, currentWeather: NewWeatherDataModel, callback: (weather: String) -> Unit, localRequest: () -> Unit) {
            try {
                val methodTwo = Gson().fromJson(json, WeatherMethodTwoBean::class.java)
                Logger2.info("methodTwo 解析：$methodTwo")
                val models = ArrayList<LocalWeatherModel>()
                val latitude = methodTwo.latitude
                val longitude = methodTwo.longitude
                // Only the date list bounds the range, but the other three lists are indexed with
                // the same range. Example: 10 dates give 7 models and 3 dates give 3.
                val range = minOf(7, methodTwo.daily.time.size)
                val time = methodTwo.daily.time
                val weathercode = methodTwo.daily.weathercode
                val temperature_2m_min = methodTwo.daily.temperature_2m_min
                val temperature_2m_max = methodTwo.daily.temperature_2m_max
                var isGps = true

                // Nothing is copied into the database here; the models stay in memory. Weather
                // codes come straight from the response, unlike the text mapping used by method 1.
                DatabaseHolder.db.writeBlocking {
                    isGps = currentWeather.isGps
                    (0 until range).forEach {
                        val localWeatherModel = LocalWeatherModel()
                        localWeatherModel.currTemp = 0.0
                        localWeatherModel.maxTemp = temperature_2m_max[it]
                        localWeatherModel.minTemp = temperature_2m_min[it]
                        // City fields get fixed values, "--" and 0; only the coordinates come from
                        // the response.
                        localWeatherModel.cityName = "--"
                        localWeatherModel.weatherCode = weathercode[it]
                        localWeatherModel.cityId = 0
                        localWeatherModel.latitude = latitude
                        localWeatherModel.longitude = longitude
                        localWeatherModel.isFuture = false
                        localWeatherModel.date = time[it]
                        models.add(localWeatherModel)
                    }
                }

                Logger2.info("未来天气集合：$models")
                if (models.isNotEmpty()) {
                    Logger2.info("未来天气的个数：${models.size}")
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val futureWeathers = models.map { toNewWeatherModel(it, isGps, format.parse(it.date) ?: Date()) }
                    callback(Gson().toJson(futureWeathers))
                    return
                }
            } catch (e: Exception) {
                Logger2.error("天气接口解析异常！！！$e")
                e.printStackTrace()
            }
            localRequest()
        }

        // 韩语(ko_KR)环境下，按英文城市名在 citylistoutput.json 中查找对应的韩文名称
        @JvmStatic
        fun localizeCityName(cityName: String): String {
            // A language of "us" is treated as "en", and only the exact pair ko_KR triggers the
            // lookup. Every other pair returns the name unchanged.
            val language = d0_2.Y().language
            val shortLanguage = if (language == "us") "en" else language
            if ("${shortLanguage}_${d0_2.Y().country}" == "ko_KR") {
                // The asset file is read and parsed on every call. The first entry whose name
                // matches ignoring case supplies nameKo; with no match or a null nameKo, the input
                // is returned.
                val list = ResourceUtils.readJsonToList<CityListOutputBean>(ResourceUtils.readAssetFile("citylistoutput.json"))
                return list.filter { it.name.equals(cityName, ignoreCase = true) }.firstOrNull()?.nameKo
                    ?: cityName
            }
            return cityName
        }

        // Upserts one forecast day, keyed by isfuture true and its date. The first matching row
        // gets its code and temperatures overwritten; otherwise the new row is copied in. A
        // missing date saves nothing. Empty max and min strings become Double.MAX_VALUE and
        // Double.MIN_VALUE, and currTemp is always Double.MIN_VALUE.
        private fun MutableRealm.saveForecastEntiy(forecastDay: WeatherForecastEntiy.CityBean.ForecastBean.ForecastDayBean, cityId: Int) {
            val forecastDate = forecastDay.forecastDate ?: return
            val model = LocalWeatherModel()
            model.isFuture = true
            model.date = forecastDate
            model.weatherCode = MethodOneWeatherToCode(forecastDay.weather)
            model.currTemp = Double.MIN_VALUE
            model.maxTemp = forecastDay.maxTemp.let { if (it.isNullOrEmpty()) Double.MAX_VALUE else it.toDouble() }
            model.minTemp = forecastDay.minTemp.let { if (it.isNullOrEmpty()) Double.MIN_VALUE else it.toDouble() }

            query(LocalWeatherModel::class, "isfuture == $0 AND date == $1", true, model.date).find()
                .firstOrNull()?.also {
                    it.weatherCode = model.weatherCode
                    it.currTemp = model.currTemp
                    it.minTemp = model.minTemp
                    it.maxTemp = model.maxTemp
                } ?: copyToRealm(model)
        }

        // Checks membership in the WeatherCodes sets in the order clear, dust, rain, snow, so text
        // found in several sets takes the first match. Null or unknown text gives 0, the same code
        // as clear.
        private fun MethodOneWeatherToCode(weatherString: String?): Int {
            return when (weatherString) {
                in WeatherCodes.clearDescriptions -> 0
                in WeatherCodes.dustDescriptions -> 1
                in WeatherCodes.rainDescriptions -> 2
                in WeatherCodes.snowDescriptions -> 3
                else -> 0
            }
        }

        // Parses the forecast JSON, finds the entry dated today and writes its min and max onto
        // the stored current-weather row with the same city id. A parse error is caught by
        // runCatching and skips the write. If no entry matches today, both temperatures are
        // written as 0.0.
        @JvmStatic
        fun saveFutureWeather(todayWeather: NewWeatherDataModel, futureWeatherList: String) {
            runCatching {
                val array = Gson().fromJson(futureWeatherList, Array<NewWeatherDataModel>::class.java)
                val futureWeather = array.toList()
                Logger2.info("发送天气，未来天气 -》$futureWeather")
                futureWeather.map { toLocalWeatherModel(it) }
            }.onSuccess { weatherList ->
                val time = DateUtils.formatDate("yyyy-MM-dd", DateUtils.parseDate(TimeUtils.dateFormat.format(Date()), "yyyy-MM-dd"))
                val realItem = weatherList.firstOrNull { it.date == time }
                val minTemp = realItem?.minTemp ?: 0.0
                val maxTemp = realItem?.maxTemp ?: 0.0
                DatabaseHolder.db.writeBlocking {
                    // Only the first row with this city id is updated. If there is no such row,
                    // nothing changes.
                    query(NewWeatherDataModel::class, "cityId == $0", todayWeather.cityId).first().find()?.let {
                        it.minTemp = minTemp
                        it.maxTemp = maxTemp
                    }
                }
            }
        }
    }
}
