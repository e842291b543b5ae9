/*
 * Defines a Realm-stored record holding an integer value, a mac string and a Long time.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class PressureModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var value = 0
    var time = 0L

    override fun toString(): String {
        return "PressureModel(_id=$_id, mac='$mac', value=$value, time=$time)"
    }
}
