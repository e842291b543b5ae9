package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Sleep of a device. A record with subsection == false holds the night's totals (deep, light and
 * sober minutes); the subsection records are the segments of the night: each starts at time, lasts
 * subTime minutes and has the sleepMode of that segment.
 */
open class SleepModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    /** Seconds since the epoch. */
    var time: Long = 0
    var week: Int = 0
    var sleepMode: Int = 0
    var deep: Int = 0
    var light: Int = 0
    var sober: Int = 0
    var subTime: Int = 0
    var subsection: Boolean = false

    override fun toString(): String =
        "SleepModel(_id=$_id, mac='$mac', time=$time, week=$week, sleepMode=$sleepMode, deep=$deep, light=$light, sober=$sober, subTime=$subTime, subsection=$subsection)"
}
