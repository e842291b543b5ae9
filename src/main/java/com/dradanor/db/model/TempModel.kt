/*
 * Defines a Realm-persisted temperature record keyed by a generated BsonObjectId, with a
 * hand-built toString covering all six stored fields.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class TempModel : RealmObject {
    /**
     * Each new instance gets a fresh BsonObjectId from the default initializer.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    /**
     * Inferred as Float from the 0f literal.
     */
    var tempValue = 0f

    var isHistory = false

    var time: Long = 0

    var week: Int = 0

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("TempModel(")
        sb.append("_id=")
        sb.append(_id)
        sb.append(", ")
        sb.append("mac=")
        // Quoting keeps an empty mac visible as '' in the output.
        sb.append("'" + mac + "'")
        sb.append(", ")
        sb.append("tempValue=")
        sb.append(tempValue)
        sb.append(", ")
        sb.append("isHistory=")
        sb.append(isHistory)
        sb.append(", ")
        sb.append("time=")
        sb.append(time)
        sb.append(", ")
        sb.append("week=")
        sb.append(week)
        sb.append(")")
        return sb.toString()
    }
}
