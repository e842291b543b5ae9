package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Weather of a city for one day: the current and forecast temperatures, the weather code and its
 * texts, the city's position. isfuture marks forecast days.
 */
open class LocalWeatherModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    /** -1 until the weather has an id. */
    var id: Int = -1
    var currTemp: Double = 0.0
    var maxTemp: Double = 0.0
    var minTemp: Double = 0.0
    var weatherCode: Int = 0
    var cityName: String = ""
    var cityId: Int = 0
    var countryName: String = ""
    var weatherName: String = ""
    var weatherDescribe: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var date: String = ""
    var isfuture: Boolean = false
    var isFuture: Boolean
        get() = isfuture
        set(value) { isfuture = value }

    /** The weather writer's names for currTemp, maxTemp, minTemp, countryName, latitude, longitude, weatherName and weatherDescribe. */
    var currentTemp: Double
        get() = currTemp
        set(value) { currTemp = value }
    var tempMax: Double
        get() = maxTemp
        set(value) { maxTemp = value }
    var tempMin: Double
        get() = minTemp
        set(value) { minTemp = value }
    var country: String
        get() = countryName
        set(value) { countryName = value }
    var lat: Double
        get() = latitude
        set(value) { latitude = value }
    var lon: Double
        get() = longitude
        set(value) { longitude = value }
    var weatherMain: String
        get() = weatherName
        set(value) { weatherName = value }
    var weatherDescription: String
        get() = weatherDescribe
        set(value) { weatherDescribe = value }

    final override fun toString(): String {
        return "LocalWeatherModel(_id=$_id, id=$id, currTemp=$currTemp, maxTemp=$maxTemp, minTemp=$minTemp, weatherCode=$weatherCode, cityName='$cityName', cityId=$cityId, countryName='$countryName', weatherName='$weatherName', weatherDescribe='$weatherDescribe', latitude=$latitude, longitude=$longitude, date='$date', isfuture=$isfuture)"
    }
}
