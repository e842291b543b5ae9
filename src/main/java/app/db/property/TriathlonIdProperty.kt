/*
 * Exposes the _id of a SportTriathlonModel as a mutable property reference whose get and set cast
 * the receiver and value on each call.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

import org.mongodb.kbson.BsonObjectId

// 属性引用的 getter/setter 逻辑
object TriathlonIdProperty : MutablePropertyReference1Impl(SportTriathlonModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel)._id
    }

    /**
     * Null or a non-BsonObjectId value throws at the cast, leaving the existing id in place.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel)._id = value as BsonObjectId
    }

}
