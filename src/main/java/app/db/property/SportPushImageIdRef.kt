package app.db.property

import com.dradanor.db.model.SportPushImageUrlModel
import or.ObjectId

/**
 * Property reference for SportPushImageUrlModel._id, whose getter signature names BsonObjectId.
 */
object SportPushImageIdRef:  kotlin.jvm.internal.o_2(SportPushImageUrlModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
        override fun get(receiver: Any?): Any? {
            return (receiver as SportPushImageUrlModel).get_id();
        }

        /**
         * The value must be an ObjectId; anything else, including null, throws.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as SportPushImageUrlModel).set_id(value as ObjectId);
        }
    }
