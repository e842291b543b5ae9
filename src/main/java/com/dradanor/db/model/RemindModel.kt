package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A reminder of a device (sedentary, drink water, heart rate, alarm, ...; type tells which): on/off,
 * the time window, the repeat days ("1000100", Monday first), the interval and the threshold.
 */
open class RemindModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var bleMac: String = ""
    var remind: Boolean = false
    var type: Int = 0
    var open: Boolean = false
    var startHour: Int = 0
    var startMinute: Int = 0
    var endHour: Int = 0
    var endMinute: Int = 0
    var repeat: String = ""
    var interval: Int = 0
    var threshold: Int = 0

    override fun toString(): String =
        "RemindModel(_id=$_id, bleMac='$bleMac', remind=$remind, type=$type, open=$open, startHour=$startHour, startMinute=$startMinute, endHour=$endHour, endMinute=$endMinute, repeat='$repeat', interval=$interval, threshold=$threshold)"
}
