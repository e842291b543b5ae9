/*
 * Exposes SportTriathlonModel's _id, typed as a kbson BsonObjectId, as a mutable property
 * reference with one shared INSTANCE for callers.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.SportTriathlonModel
import org.mongodb.kbson.ObjectId

class SportTriathlonIdRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    SportTriathlonModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel)._id
    }

    /**
     * Null or any other id type fails this cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel)._id = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = SportTriathlonIdRef()
    }
}
