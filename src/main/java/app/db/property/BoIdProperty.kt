/*
 * Exposes the _id object id of a BOModel as a mutable property reference with untyped get and set.
 */
package app.db.property

import com.dradanor.db.model.BOModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

import org.mongodb.kbson.BsonObjectId

// 属性引用的 getter/setter 逻辑
object BoIdProperty : MutablePropertyReference1Impl(BOModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BOModel)._id
    }

    /**
     * Only a non-null BsonObjectId is accepted; any other value fails the cast before the id is
     * touched.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BOModel)._id = value as BsonObjectId
    }

}
