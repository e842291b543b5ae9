package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Steps of a device at one time: the step count with its distance and calories. isHistory marks
 * records synced from the watch's history, the others are the running total of the day.
 */
open class StepModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var step: Int = 0
    var distance: Float = 0f
    var calorie: Float = 0f
    var isHistory: Boolean = false
    /** Seconds since the epoch. */
    var time: Long = 0

    override fun toString(): String =
        "StepModel(_id=$_id, mac='$mac', step=$step, distance=$distance, calorie=$calorie, isHistory=$isHistory, time=$time)"
}
