/*
 * Reads and writes the _id BsonObjectId of a LogModel through a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.LogModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object LogIdAccessor : MutablePropertyReference1Impl(LogModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as LogModel).`_id`
            }
    /**
     * The value must already be a BsonObjectId, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as LogModel).`_id` = value as BsonObjectId
            }
}
