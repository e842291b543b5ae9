package forecast

/** One day of the forecast sent to a watch: high, low and current temperature and the weather code. */
class FutureWeatherItem {
    var highTemp: Int = 0
    var lowTemp: Int = 0
    var temp: Int = 0
    var code: Int = 0

    override fun toString(): String = "FutureWeatherItem(highTemp=$highTemp, lowTemp=$lowTemp, temp=$temp, code=$code)"
}
