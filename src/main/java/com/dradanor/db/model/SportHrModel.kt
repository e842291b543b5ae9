/*
 * Realm-persisted record with an index, start time, consumed time and value, keyed by a
 * BsonObjectId generated per new instance.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class SportHrModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    /**
     * Defaults to -1, as does value, presumably meaning not yet assigned.
     */
    var index: Int = -1

    var startTime: Long = 0

    var consumeTime: Int = 0

    var value: Int = -1

    override fun toString(): String = "SportHrModel(_id=$_id, index=$index, startTime=$startTime, consumeTime=$consumeTime, value=$value)"
}
