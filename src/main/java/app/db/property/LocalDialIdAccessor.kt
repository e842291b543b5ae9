/*
 * Reads and writes the _id BsonObjectId of a LocalDialModel through a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.LocalDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object LocalDialIdAccessor : MutablePropertyReference1Impl(LocalDialModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as LocalDialModel).`_id`
            }
    /**
     * Only a BsonObjectId is accepted; null or any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as LocalDialModel).`_id` = value as BsonObjectId
            }
}
