/*
 * Exposes the _id of a ZdDialEntityModel as a mutable property reference, described by get_id
 * returning BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.ZdDialEntityModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

import org.mongodb.kbson.BsonObjectId

// 属性引用的 getter/setter 逻辑
object ZdDialEntityIdProperty : MutablePropertyReference1Impl(ZdDialEntityModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialEntityModel)._id
    }

    /**
     * The value must be a non-null BsonObjectId; anything else throws before the id is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialEntityModel)._id = value as BsonObjectId
    }

}
