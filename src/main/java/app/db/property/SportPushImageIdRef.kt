/*
 * Singleton mutable property reference for the _id of a SportPushImageUrlModel, typed as
 * BsonObjectId in both the signature and the setter cast.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.SportPushImageUrlModel
import org.mongodb.kbson.ObjectId

object SportPushImageIdRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(SportPushImageUrlModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as SportPushImageUrlModel)._id
        }

        /**
         * A null value or another id type fails the BsonObjectId cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as SportPushImageUrlModel)._id = value as BsonObjectId
        }
    }
