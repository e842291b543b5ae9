package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Steps and distance of one stretch of a sport session (index = SportModel.id), starting at
 * startTime and lasting consumeTime.
 */
open class SportStepModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var index: Int = -1
    var startTime: Long = 0L
    var consumeTime: Int = 0
    var step: Int = 0
    var distance: Int = 0

    override fun toString(): String =
        "SportStepModel(_id=$_id, index=$index, startTime=$startTime, consumeTime=$consumeTime, step=$step, distance=$distance)"
}
