package app.db.property

import com.dradanor.db.model.SportHrModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Property reference for the "_id" field of SportHrModel. The signature string must match the
 * getter, or reflection lookups fail.
 */
public object SportHrModelIdAccessor : MutablePropertyReference1Impl(SportHrModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportHrModel)._id

    /**
     * Any value that is not a BsonObjectId, including null, makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportHrModel)._id = value as BsonObjectId
    }
}
