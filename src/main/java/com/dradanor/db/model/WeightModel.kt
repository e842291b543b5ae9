/*
 * Realm-stored record of one weighing, holding a weight, a timestamp, a mac string and a week
 * number, keyed by a newly generated object id.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class WeightModel() : RealmObject {
    /**
     * 体重ID，主键
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    /**
     * 体重磅称重量
     */
    var weight: Float = 60.0f

    /**
     * 称重时间
     */
    var time: Long = 0

    var week: Int = 0

    /**
     * Prints all five stored fields, with mac shown in quotes.
     */
    final override fun toString() = "WeightModel(_id=$_id, mac='$mac', weight=$weight, time=$time, week=$week)"

}
