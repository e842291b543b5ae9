package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One logged network exchange: the device address, the time, the request and the response content.
 */
class RetrofitLogModel() : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var date: Long = 0
    var request: String? = ""
    var content: String? = ""

    override fun toString(): String = buildString {
        append("RetrofitLogModel(_id=").append(_id)
            .append(", mac='").append(mac)
            .append("', date=").append(date)
            .append(", request=").append(request)
            .append(", content=").append(content)
            .append(")")
    }
}
