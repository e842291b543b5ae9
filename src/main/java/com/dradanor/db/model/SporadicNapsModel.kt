/*
 * Defines a Realm-persisted record keyed by an ObjectId, holding a mac string, a Long time and two
 * Int sleep fields.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class SporadicNapsModel : RealmObject {

    /**
     * Each new instance creates its own BsonObjectId, so a fresh object already has a primary key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    var time: Long = 0

    var sleepType: Int = 0

    var sleepSegment: Int = 0

    override fun toString(): String =
        "SporadicNapsModel(_id=$_id" +
                ", mac='$mac'" +
                ", time=$time" +
                ", sleepType=$sleepType" +
                ", sleepSegment=$sleepSegment)"

}
