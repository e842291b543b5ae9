package com.dradanor.orunningplus.manager

import forecast.FutureWeatherItem
import java.util.Date

/**
 * The weather a pointer watch is given: the city, when it was built, and today followed by the
 * forecast days; [maxDays] is how many days the watch takes, [type] the kind of request.
 */
class FutureWeatherRequest(val maxDays: Int, val type: Int) {
    var lastSyncDate: Date? = null
    var cityName: String? = null
    var list: List<FutureWeatherItem> = emptyList()
}
