/*
 * A Realm record of one altitude sample; only _id is the primary key, so several samples can share
 * the same index.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Altitude and air pressure at one point of a sport session (index = SportModel.id).
 */
open class SportAltitudeModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /**
     * A plain Int, not a Realm link; defaults to 0.
     */
    var index: Int = 0
    var mac: String = ""
    var airPressure: Int = 0
    var altitudeValue: Int = 0
    var consumeTime: Int = 0
    var week: Int = 0
    var time: Long = 0

    /**
     * Prints every stored field.
     */
    override fun toString(): String =
        "SportAltitudeModel(_id=$_id, index=$index, mac='$mac', airPressure=$airPressure, altitudeValue=$altitudeValue, consumeTime=$consumeTime, week=$week, time=$time)"
}
