package app.db.property

import com.dradanor.db.model.SportPushOSDModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Property reference for the "_id" field of SportPushOSDModel. The signature must match the
 * generated getter.
 */
public object SportPushOSDModelIdAccessor : MutablePropertyReference1Impl(SportPushOSDModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportPushOSDModel)._id

    /**
     * The cast rejects null and any other type, so the field is left unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushOSDModel)._id = value as BsonObjectId
    }
}
