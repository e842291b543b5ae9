/*
 * Turns parallel daily forecast lists into LocalWeatherModel entries flagged as future and appends
 * them to the caller's localForecasts list, while copying todayWeather's isGps into the shared
 * ref. Entry i takes the i-th max, min, weather code and date, plus city data from todayWeather
 * and the same current temperature from fromJson.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.bean.WeatherMethodTwoBean
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class BuildLocalForecastsTransaction(
    private val isGps: Ref.BooleanRef,
    private val todayWeather: NewWeatherDataModel,
    private val repository: WeatherRepository,
    private val min: Int,
    private val localForecasts: ArrayList<LocalWeatherModel>,
    private val latitude: Double,
    private val longitude: Double,
    private val fromJson: WeatherMethodTwoBean,
    private val temperature2mMaxList: List<Double>,
    private val temperature2mMinList: List<Double>,
    private val weatherCodeList: List<Int>,
    private val timeList: List<String>
	) : Function1<MutableRealm, Unit> {

	override fun invoke(p1: MutableRealm): Unit {
		isGps.element = todayWeather.isGps
		val cityName = WeatherRepository.localizeCityName(todayWeather.cityName)
		// min sets the entry count, so each of the four lists needs at least min elements or
		// indexing throws.
		for (i in 0 until min) {
			var stockItem = LocalWeatherModel()
			stockItem.isFuture = true
			stockItem.cityId = todayWeather.cityId
			stockItem.cityName = cityName
			stockItem.latitude = latitude
			stockItem.longitude = longitude
			stockItem.currTemp = fromJson.current_weather.temperature
			stockItem.maxTemp = temperature2mMaxList[i]
			stockItem.minTemp = temperature2mMinList[i]
			// 天气代码转换为显示类型：0 晴、1 多云、2 雨、3 雪
			val weatherType = when (weatherCodeList[i]) {
				// For example, code 45 maps to 1 and 80 maps to 2, while any unlisted code falls
				// through to 0.
				0, 1 -> 0
				2, 3, 45, 48 -> 1
				51, 53, 61, 63, 55, 56, 57, 65, 66, 67, 80, 81, 82, 95, 96, 99 -> 2
				71, 73, 75, 77, 85, 86 -> 3
				else -> 0
			}
			stockItem.weatherCode = weatherType
			stockItem.date = timeList[i]
			localForecasts.add(stockItem)
		}
	}
}
