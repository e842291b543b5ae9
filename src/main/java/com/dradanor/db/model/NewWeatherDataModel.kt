package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Weather of one city: today's temperatures and code, and the forecast as JSON. isGps marks the
 * city of the phone's position, isCurrentSendWeather the city whose weather goes to the watch.
 */
open class NewWeatherDataModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: Int = -1
    var cityId: Int = 0
    var cityName: String = ""
    var isCurrentSendWeather: Boolean = false
    var isGps: Boolean = false
    var isFuture: Boolean = false
    var showGpsWeather: Boolean = false
    /** Seconds since the epoch. */
    var time: Long = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var weatherCode: Int = 0
    var currTemp: Double = 0.0
    var maxTemp: Double = 0.0
    var minTemp: Double = 0.0
    var futureWeatherJson: String = ""

    override fun toString(): String =
        "NewWeatherDataModel(_id=$_id, id=$id, cityId=$cityId, cityName='$cityName', isCurrentSendWeather=$isCurrentSendWeather, isGps=$isGps, isFuture=$isFuture, showGpsWeather=$showGpsWeather, time=$time, latitude=$latitude, longitude=$longitude, weatherCode=$weatherCode, currTemp=$currTemp, maxTemp=$maxTemp, minTemp=$minTemp, futureWeatherJson='$futureWeatherJson')"
}
