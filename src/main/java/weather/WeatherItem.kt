package weather

/** One day of the forecast sent to the FitCloud watch: its weather state and the high and low temperatures. */
data class WeatherItem(val state: Int, val temperatureMax: Int, val temperatureMin: Int)
