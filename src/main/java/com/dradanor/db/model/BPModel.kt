package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One blood pressure reading (systolic sbp, diastolic dbp) of a device. The realm keeps the values of
 * the properties below; the accessors the Realm compiler plugin adds are supplied by the realm itself.
 */
class BPModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    var sbp: Int = 0

    var dbp: Int = 0

    var isHistory: Boolean = false

    /** Seconds since the epoch. */
    var time: Long = 0L

    var week: Int = 0

    override fun toString(): String {
        // mac is left out of the output.
        return "BPModel(_id=$_id, sbp=$sbp, dbp=$dbp, isHistory=$isHistory, time=$time, week=$week)"
    }
}
