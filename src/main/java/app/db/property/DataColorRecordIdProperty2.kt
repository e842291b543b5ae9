/*
 * Exposes the _id of a DataColorRecordModel as a mutable property reference, with the descriptor
 * naming get_id as returning BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.DataColorRecordModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

import org.mongodb.kbson.BsonObjectId

// 属性引用的 getter/setter 逻辑
object DataColorRecordIdProperty2 :
    MutablePropertyReference1Impl(DataColorRecordModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DataColorRecordModel)._id
    }

    /**
     * The value is cast to non-null BsonObjectId, so null or an id of another type throws before
     * assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorRecordModel)._id = value as BsonObjectId
    }
}
