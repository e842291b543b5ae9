/*
 * Exposes NotificationModel's _id, typed as a kbson BsonObjectId, through a mutable property
 * reference for generic get and set.
 */
package app.db.property

import com.dradanor.db.model.NotificationModel
import org.mongodb.kbson.BsonObjectId

class NotificationIdRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    NotificationModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NotificationModel)._id
    }

    /**
     * Only a non-null BsonObjectId passes this cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NotificationModel)._id = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = NotificationIdRef()
    }
}
