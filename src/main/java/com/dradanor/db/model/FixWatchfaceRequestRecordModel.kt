/*
 * Realm-stored record holding a MAC, a JSON string, a numeric time and a digest.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class FixWatchfaceRequestRecordModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String? = ""
    var jsonStr: String? = ""
    var time: Long = 0
    var digest: String? = ""

    override fun toString(): String {
        return "FixWatchfaceRequestRecordModel(_id=$_id, mac=$mac, jsonStr=$jsonStr, time=$time, digest=$digest)"
    }
}
