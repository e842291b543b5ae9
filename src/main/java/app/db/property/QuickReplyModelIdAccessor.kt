package app.db.property

import com.dradanor.db.model.QuickReplyModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Property reference for the "_id" field of QuickReplyModel. The signature names the getter
 * "get_id".
 */
public object QuickReplyModelIdAccessor : MutablePropertyReference1Impl(QuickReplyModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as QuickReplyModel)._id

    /**
     * Null or a non-BsonObjectId value makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuickReplyModel)._id = value as BsonObjectId
    }
}
