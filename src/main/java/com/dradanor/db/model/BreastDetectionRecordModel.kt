package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The breast self-examination reminder: on/off, how often (monthlyReminder) and the date and time of
 * the next check.
 */
open class BreastDetectionRecordModel : RealmObject {
    /** Each new instance gets a fresh ObjectId. */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var isOpen: Boolean = false

    /** Defaults to 1 rather than 0. */
    var monthlyReminder: Int = 1

    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var hour: Int = 0
    var minute: Int = 0

    override fun toString(): String {
        return "BreastDetectionRecordModel(_id=$_id, isOpen=$isOpen, monthlyReminder=${monthlyReminder}, year=$year, month=$month, day=$day, hour=$hour, minute=$minute)"
    }
}
