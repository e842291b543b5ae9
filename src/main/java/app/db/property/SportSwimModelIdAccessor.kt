package app.db.property

import com.dradanor.db.model.SportSwimModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Property reference for the "_id" field of SportSwimModel. The signature string names the
 * generated getter "get_id".
 */
public object SportSwimModelIdAccessor : MutablePropertyReference1Impl(SportSwimModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportSwimModel)._id

    /**
     * The cast throws for null or any other type. No conversion is attempted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportSwimModel)._id = value as BsonObjectId
    }
}
