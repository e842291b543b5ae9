/*
 * Reads and writes the _id BsonObjectId of a HeartRateModel through a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.HeartRateModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object HeartRateIdAccessor : MutablePropertyReference1Impl(HeartRateModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as HeartRateModel).`_id`
            }
    /**
     * The value must already be a BsonObjectId; a String form of an id fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as HeartRateModel).`_id` = value as BsonObjectId
            }
}
