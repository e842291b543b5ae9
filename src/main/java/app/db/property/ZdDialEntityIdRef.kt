/*
 * Singleton mutable property reference for the BsonObjectId _id of a ZdDialEntityModel, read and
 * written through casts of the untyped receiver.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.ZdDialEntityModel
import org.mongodb.kbson.ObjectId

object ZdDialEntityIdRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(ZdDialEntityModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as ZdDialEntityModel)._id
        }

        /**
         * A null value or another id type fails the BsonObjectId cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as ZdDialEntityModel)._id = value as BsonObjectId
        }
    }
