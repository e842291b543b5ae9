/*
 * Exposes the _id of a NotificationModel as a mutable property reference, identified by the get_id
 * descriptor returning BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.NotificationModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

import org.mongodb.kbson.BsonObjectId

// 属性引用的 getter/setter 逻辑
object NotificationIdProperty :
    MutablePropertyReference1Impl(NotificationModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NotificationModel)._id
    }

    /**
     * Only a non-null BsonObjectId passes the cast, so null cannot be written as the id.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NotificationModel)._id = value as BsonObjectId
    }
}
