package com.dradanor.orunningplus.bean

/**
 * The second weather source's forecast answer (open-meteo style): the position, the current
 * weather and the daily lists (one entry a day, same length: date "yyyy-MM-dd", WMO weather code,
 * highest and lowest temperature).
 */
class WeatherMethodTwoBean {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var current_weather: CurrentWeather = CurrentWeather()
    var daily: Daily = Daily()

    class CurrentWeather {
        var temperature: Double = 0.0
        var weathercode: Int = 0
        var windspeed: Double = 0.0
        var time: String = ""
    }

    class Daily {
        var time: List<String> = emptyList()
        var weathercode: List<Int> = emptyList()
        var temperature_2m_max: List<Double> = emptyList()
        var temperature_2m_min: List<Double> = emptyList()
    }

    override fun toString(): String =
        "WeatherMethodTwoBean(latitude=$latitude, longitude=$longitude, current=${current_weather.temperature}, days=${daily.time.size})"
}
