/*
 * Singleton mutable property reference that reads and writes the BsonObjectId _id of a
 * TodayQuoteTextModel receiver.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.TodayQuoteTextModel
import org.mongodb.kbson.ObjectId

object TodayQuoteIdRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(TodayQuoteTextModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as TodayQuoteTextModel)._id
        }

        /**
         * The value must already be a BsonObjectId; null or any other type fails the cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as TodayQuoteTextModel)._id = value as BsonObjectId
        }
    }
