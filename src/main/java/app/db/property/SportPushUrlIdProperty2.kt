/*
 * Gives get and set access to SportPushUrlModel._id through one singleton property reference. A
 * receiver of another type, or a value that is null or not a BsonObjectId, fails the casts.
 */
package app.db.property

import com.dradanor.db.model.SportPushUrlModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object SportPushUrlIdProperty2 :
    MutablePropertyReference1Impl(
        SportPushUrlModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as SportPushUrlModel)._id
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushUrlModel)._id = (value as BsonObjectId)
    }
}
