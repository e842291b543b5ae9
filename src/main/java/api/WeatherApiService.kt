package api

import com.dradanor.orunningplus.bean.WeatherEntity
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The OpenWeather-style current-weather service of the weather screens. Every call takes the full
 * configured address ([url], remote config "openweather_current_weather_url" /
 * "openweather_find_weather_url"); the app's own sync server also gets the shared and checksum
 * parameter maps. "Fallback"/"Alt" are the same requests for hosts the geocode checker does not
 * accept as the main endpoint.
 */
interface WeatherApiService {

    /** Current weather of the city with this OpenWeather id. */
    @GET
    fun getCurrentWeather(
        @Url url: String,
        @Query("id") cityId: String,
        @Query("units") units: String,
        @Query("appid") key: String,
    ): Observable<WeatherEntity>

    @GET
    fun getCurrentWeatherFallback(
        @Url url: String,
        @Query("id") cityId: String,
        @Query("units") units: String,
        @Query("appid") key: String,
    ): Observable<WeatherEntity>

    @GET
    fun getCurrentWeatherFromServer(
        @Url url: String,
        @QueryMap params: HashMap<String, String>,
        @QueryMap crcParams: HashMap<String, String>,
        @Query("id") cityId: String,
        @Query("units") units: String,
        @Query("appid") key: String,
    ): Observable<WeatherEntity>

    /** Current weather at a position. */
    @GET
    fun getCurrentWeather(
        @Url url: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("appid") key: String,
        @Query("units") units: String,
        @Query("lang") lang: String,
    ): Observable<WeatherEntity>

    @GET
    fun getCurrentWeatherAlt(
        @Url url: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("appid") key: String,
        @Query("units") units: String,
        @Query("lang") lang: String,
    ): Observable<WeatherEntity>

    @GET
    fun getCurrentWeatherWithParams(
        @Url url: String,
        @QueryMap params: HashMap<String, String>,
        @QueryMap crcParams: HashMap<String, String>,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("appid") key: String,
        @Query("units") units: String,
        @Query("lang") lang: String,
    ): Observable<WeatherEntity>

    /** Cities matching a name ("find"), answered as the raw JSON list. */
    @GET
    fun findWeather(
        @Url url: String,
        @Query("q") cityName: String,
        @Query("units") units: String,
        @Query("appid") key: String,
    ): Call<ResponseBody>

    @GET
    fun findWeatherFallback(
        @Url url: String,
        @Query("q") cityName: String,
        @Query("units") units: String,
        @Query("appid") key: String,
    ): Call<ResponseBody>

    @GET
    fun findWeatherFromServer(
        @Url url: String,
        @QueryMap params: HashMap<String, String>,
        @QueryMap crcParams: HashMap<String, String>,
        @Query("q") cityName: String,
        @Query("units") units: String,
        @Query("appid") key: String,
    ): Call<ResponseBody>
}
