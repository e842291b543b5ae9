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
    var status: Int = 0

    /** The day summary's names for light, deep and sober. */
    var totalLight: Int
        get() = light
        set(value) { light = value }
    var totalDeep: Int
        get() = deep
        set(value) { deep = value }
    var totalSober: Int
        get() = sober
        set(value) { sober = value }

    /** A segment's length (subTime) and its start in milliseconds. */
    val duration: Int get() = subTime
    val startTime: Long get() = time * 1000

    /** The home chart's names: the length in minutes, and 1 when the segment runs past midnight. */
    val durationMinutes: Int get() = subTime
    val sleepStatus: Int get() = status
    val deepSleepTime: Int get() = deep
    val lightSleepTime: Int get() = light
    val awakeTime: Int get() = sober
    val deepSleep: Int get() = deep
    val lightSleep: Int get() = light
    val sleepState: Int get() = status
    val sleepDuration: Float get() = subTime.toFloat()
    val crossDay: Int
        get() {
            val c = java.util.Calendar.getInstance().apply { timeInMillis = this@SleepModel.time * 1000 }
            val startMinute = c.get(java.util.Calendar.HOUR_OF_DAY) * 60 + c.get(java.util.Calendar.MINUTE)
            return if (startMinute + subTime >= 24 * 60) 1 else 0
        }

    override fun toString(): String =
        "SleepModel(_id=$_id, mac='$mac', time=$time, week=$week, sleepMode=$sleepMode, deep=$deep, light=$light, sober=$sober, subTime=$subTime, subsection=$subsection)"
}
