/*
 * Defines a Realm-stored heart-rate reading with a device mac, value, history flag, time and week,
 * keyed by a BSON object id.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.annotations.PrimaryKey

open class HeartRateModel() : io.realm.kotlin.types.RealmObject {

    @PrimaryKey
    var _id: org.mongodb.kbson.BsonObjectId =org.mongodb.kbson.BsonObjectId()

    var mac: String=""

    var hrValue: Int=0

    var isHistory: Boolean=false

    var time: Long=0

    var week: Int=0

    override fun   toString(): String = "HeartRateModel(_id=" + "${_id}" + ", mac='" + "${mac}" + "', hrValue=" + "${hrValue}" + ", " + "isHistory=" + "${isHistory}" + ", " + "time=" + "${time}" + ", " + "week=" + "${week}" + ")"

}
