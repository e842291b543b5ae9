package app.db.property

import com.dradanor.db.model.SportPushModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Property reference for the "_id" field of SportPushModel. The receiver must be that type, or the
 * cast fails.
 */
public object SportPushModelIdAccessor : MutablePropertyReference1Impl(SportPushModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportPushModel)._id

    /**
     * Null or non-BsonObjectId values are rejected by the cast, so "_id" can never be cleared
     * here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushModel)._id = value as BsonObjectId
    }
}
