/*
 * Property reference for the BsonObjectId _id of a SportPushImageUrlModel; get returns the
 * identifier, and set requires a non-null BsonObjectId and rejects any other type.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.SportPushImageUrlModel

object SportPushImageUrlIdProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(SportPushImageUrlModel::class, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportPushImageUrlModel)._id
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushImageUrlModel)._id = value as BsonObjectId
    }
}
