package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One track point of a sport session (gpsIndex links it to SportModel.id): position, height,
 * distance and pace at that time.
 */
open class GpsModel : RealmObject {
    /** Each new instance gets a fresh object id. */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var gpsIndex: Int = 0
    var time: Long = 0L
    var lon: Double = 0.0
    var lat: Double = 0.0

    /** The map's names for lat and lon. */
    val latitude: Double get() = lat
    val longitude: Double get() = lon
    var height: Int = 0
    var distance: Int = 0
    var pace: Int = 0
    var timeDifference: Int = 0
    var speed: Int = 0
    var avgSpeed: Int = 0

    final override fun toString(): String {
        return "GpsModel(_id=$_id, gpsIndex=$gpsIndex, time=$time, lon=$lon, lat=$lat, height=$height, distance=$distance, pace=$pace, timeDifference=$timeDifference)"
    }
}
