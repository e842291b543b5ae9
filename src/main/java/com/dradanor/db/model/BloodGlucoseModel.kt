/*
 * Stores one blood glucose reading as a Realm object keyed by a generated object id, with a
 * toString that lists every stored field.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class BloodGlucoseModel : RealmObject {
    /**
     * Each new instance gets a fresh BsonObjectId, so records created without setting _id get
     * distinct primary keys.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var bloodGlucose: Float = 0f
    var time: Long = 0
    var isHistory: Boolean = false
    var week: Int = 0

    override fun toString(): String {
        return "BloodGlucoseModel(" +
            "_id=${_id}, " +
            "mac='${mac}', " +
            "bloodGlucose=${bloodGlucose}, " +
            "time=${time}, " +
            "isHistory=${isHistory}, " +
            "week=${week}" +
        ")"
    }
}
