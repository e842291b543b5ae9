/*
 * Reads and writes the _id BsonObjectId of a SportOneLapModel through a mutable property
 * reference.
 */
package app.db.property

import com.dradanor.db.model.SportOneLapModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object SportOneLapIdAccessor : MutablePropertyReference1Impl(SportOneLapModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as SportOneLapModel).`_id`
            }
    /**
     * The value must already be a BsonObjectId; null or any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as SportOneLapModel).`_id` = value as BsonObjectId
            }
}
