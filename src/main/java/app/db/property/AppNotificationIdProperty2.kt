/*
 * Reads and writes the `_id` of an AppNotificationModel through untyped receiver and value
 * arguments, acting as a mutable property reference for that field.
 */
package app.db.property

import com.dradanor.db.model.AppNotificationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

internal object AppNotificationIdProperty2 : MutablePropertyReference1Impl(AppNotificationModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppNotificationModel)._id

    /**
     * A wrong receiver, a null value or a non-BsonObjectId value throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppNotificationModel)._id = value as BsonObjectId
    }
}
