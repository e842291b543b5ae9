/*
 * Exposes the _id BsonObjectId of a ZdDialModel as a mutable property reference with untyped
 * receiver and value.
 */
package app.db.property

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object ZdDialIdAccessor : MutablePropertyReference1Impl(ZdDialModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as ZdDialModel).`_id`
            }
    /**
     * The value must already be a BsonObjectId, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as ZdDialModel).`_id` = value as BsonObjectId
            }
}
