package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One entry of the user's change log: who (userName, mac), when (date, seconds), what (eventType)
 * and the value before and after.
 */
open class LogModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var userName: String = ""
    var mac: String = ""
    var date: Long = 0
    var eventType: String = ""
    var oldValue: String = ""
    var newValue: String = ""
    var desc: String = ""

    override fun toString(): String =
        "LogModel(_id=$_id, userName='$userName', mac='$mac', date=$date, eventType='$eventType', oldValue='$oldValue', newValue='$newValue', desc='$desc')"
}
