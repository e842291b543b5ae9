package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel
import or.ObjectId

/**
 * Property reference for TodayQuoteTextModel._id, whose getter signature names BsonObjectId.
 */
object TodayQuoteIdRef:  kotlin.jvm.internal.o_2(TodayQuoteTextModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
        override fun get(receiver: Any?): Any? {
            return (receiver as TodayQuoteTextModel).get_id();
        }

        /**
         * The value must be an ObjectId; null throws ClassCastException.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as TodayQuoteTextModel).set_id(value as ObjectId);
        }
    }
